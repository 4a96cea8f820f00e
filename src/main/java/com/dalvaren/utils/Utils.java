package com.dalvaren.utils;

import android.os.AsyncTask;

public class Utils {

    /** Runs the task with the given path as its argument. */
    public static void execute(AsyncTask<String, ?, ?> task, String path) {
        task.execute(path);
    }
}
