/*
 * A watch activity that shows a loading screen, follows status broadcasts about wifi and device
 * search, and switches to a remote-control layout once a device is found. Each of the four buttons
 * there sends a volume or channel command. Each command is an empty Wearable message whose path
 * names the command, sent to every connected node by a task handed to Utils.execute. The shared
 * GoogleApiClient is built in onCreate, connected in onStart and disconnected in onStop. Once it
 * connects, the start-activity path is sent, and if no node answers a no-mobile message is shown.
 */
package com.dalvaren.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.dalvaren.utils.Utils;

import java.util.Collection;
import java.util.HashSet;

public class MainActivity extends Activity implements
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	// The Google API Client is Google Play's common entry point.
	private GoogleApiClient googleClient;
		
	// Notre bouttons
	private Button mVolMoins;
	private Button mVolPlus;
	private WatchViewStub stub;

	// Volume up
	private static final String VOL_PLUS_PATH="/vol-plus";
	// Volume down
	private static final String VOL_MOINS_PATH="/vol-moins";
	// Program up
	private static final String PROG_PLUS_PATH="/prog-plus";
	// Program down
	private static final String PROG_MOINS_PATH="/prog-moins";
	private static final String SEND_COMMAND_PATH = "/send-command";
	/**
	 * Sent when a wifiOk broadcast arrives.
	 */
	private static final String START_SCAN_PATH="/start-scan";
	// Path to open the application.
	private static final String START_ACTIVITY_PATH = "/start-activity";
	
	/**
	 * Picks a branch by matching the action with contains. The message view is looked up in the
	 * current layout, so it can be null after the switch to activity_main; that is why each use
	 * checks it first.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			TextView message = (TextView) findViewById(R.id.message);
			if(action.contains("teleComFound") ){
				// The layout must be swapped before initButton, because the button ids are looked
				// up in whatever layout is currently shown.
				setContentView(R.layout.activity_main);
				initButton();
			}else if(action.contains("teleComNotFound")){
				findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
				if(message != null){
					message.setText(getString(R.string.aucuneDetection));
				}
			}else if(action.contains("wifiKo")){
				findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
				if(message != null){
					message.setText(getString(R.string.aucunWifi));
				}
			}else if(action.contains("wifiOk")){
				findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
				// Wifi is available, so the progress bar is shown and the connected nodes are
				// asked to start scanning.
				SendWearableCommandTask s = new SendWearableCommandTask();
				Utils.execute(s, START_SCAN_PATH);
			}else if(action.contains("wifiLoading")){
				findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
				if(message != null){
					message.setText(getString(R.string.searchWifi));
				}
			} else if(action.contains("teleSearch")){
				findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
				if(message != null){
					message.setText(getString(R.string.rechercheTV));
				}
			}
			
		}
	};
	

     
	@Override
	public void onDestroy()
	{
		try {
			if(this.getApplication() != null){
				// The receiver was registered on the application context, so it is unregistered
				// there too. An IllegalArgumentException, thrown if it is no longer registered, is
				// caught so that super.onDestroy still runs.
				this.getApplication().unregisterReceiver(receiver);
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The loading layout holds the progressBar and message views that the receiver updates.
        setContentView(R.layout.activity_loading);
		googleClient = new GoogleApiClient.Builder(getApplicationContext())
				.addApi(Wearable.API)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();
		
		IntentFilter filter = new IntentFilter("teleComFound");
		filter.addAction("teleComNotFound");
		filter.addAction("wifiKo");
		filter.addAction("wifiOk");
		filter.addAction("wifiLoading");
		filter.addAction("teleSearch");
		// Registering on the application context ties the receiver to onDestroy rather than to
		// onStop.
		this.getApplication().registerReceiver(receiver, filter);
	}
	
	/**
	 * Binds the four control buttons, so it only works once activity_main is the content view.
	 * Each click creates a new task, because an AsyncTask instance can run only once.
	 */
	public void initButton(){
		findViewById(R.id.pana_volumeMoins).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			     SendWearableCommandTask s = new SendWearableCommandTask();
			     Utils.execute(s, VOL_MOINS_PATH);
				
			}
		});
		this.findViewById(R.id.pana_volumePlus).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			     SendWearableCommandTask s = new SendWearableCommandTask();
			     Utils.execute(s, VOL_PLUS_PATH);
				
				
			}
		});
		
		this.findViewById(R.id.pana_chainePlus).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			     SendWearableCommandTask s = new SendWearableCommandTask();
			     Utils.execute(s, PROG_PLUS_PATH);
				
				
			}
		});
		
		this.findViewById(R.id.pana_chaineMoins).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			     SendWearableCommandTask s = new SendWearableCommandTask();
			     Utils.execute(s, PROG_MOINS_PATH);
				
				
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();

		// Connecting happens asynchronously; commands are first sent from onConnected.
		googleClient.connect(); //Now you can use the Data Layer API

	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// Call the helper task to send a start activity message.
	     SendWearableCommandTask s = new SendWearableCommandTask();
	     // Runs on every successful connection, so each onStart that reconnects sends the
	     // start-activity path again.
	     Utils.execute(s, START_ACTIVITY_PATH);
	}

	/**
	 * Disconnects only a live client, which pairs with the connect call in onStart.
	 */
	@Override
	public void onStop() { 
		// Disconnect the client
		if (null != googleClient && googleClient.isConnected())
			googleClient.disconnect();
		
		super.onStop();
	}



	@Override
	public void onConnectionFailed(ConnectionResult result) { 
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	/**
	 * This asynchronous task sends the given path to every connected node.
	 * Returns true when no node is connected.
	 */
	private class SendWearableCommandTask extends AsyncTask<String,Void,Boolean>{

		/**
		 * Sends only the first path argument, once per node. For example, with two connected nodes
		 * two messages go out and false is returned; with none, nothing is sent and true is
		 * returned.
		 */
		@Override
		protected Boolean  doInBackground(String... urlPath) {
			Boolean noTelephone = false;
			// First, discover the nodes we want to send the command to.
			Collection<String> nodes = getNodes();
			if(nodes.size() == 0) {
				noTelephone = true;
			} else {
				// Send the message to each discovered node.
				for (String node : nodes) {
					sendMessage(node,urlPath[0]);
				}
				noTelephone = false;
			}
			return noTelephone;
		}

		@Override
		public void onPostExecute(Boolean noTelephone){
			// Runs on the UI thread. A true result hides the progress bar and shows the no-mobile
			// text, while false leaves the screen unchanged.
			if(noTelephone){
				findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
				TextView message = (TextView) findViewById(R.id.message);
				if(message != null){
					message.setText(getString(R.string.aucunMobile));
				}
			}
		}
	}

	/*
	 *  Send a message to the node using the passed in path.
	 */
	private void sendMessage(String node, String path) {
		// The payload is empty, so the command is carried only by the path.
		PendingResult<MessageApi.SendMessageResult> result = Wearable.MessageApi.sendMessage(
				googleClient, node, path, new byte[0]);
		result.setResultCallback(new ResultCallback<MessageApi.SendMessageResult>() {
			@Override
			public void onResult(MessageApi.SendMessageResult sendMessageResult) {
				// A failed send is only logged, with its status code, and is not retried.
				if (!sendMessageResult.getStatus().isSuccess()) {
					Log.e("myapp", "--- wear to send message with status code: "
							+ sendMessageResult.getStatus().getStatusCode());
				}
			}
		});
	}
		
	/*
	 * @return All Node ids
	 */
	private Collection<String> getNodes() {
		HashSet<String> results = new HashSet<String>();
		// await blocks until the node list arrives, so this must be called off the main thread, as
		// doInBackground does. The HashSet keeps each node id only once.
		NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(googleClient).await();
		for (Node node : nodes.getNodes()) {
			results.add(node.getId());
		}
		return results;
	}	
     
    }
