/*
 * Holds one generated R.id resource id under a constant for other classes.
 */
package app.resources;

public final class ResourceIds {

    public static final int resourceId =
            R.id.onboarding_account_navigation_graph;

}
