/*
 * Runs a TV remote screen: each on-screen button is wired in bindRemoteButtons to a command on the
 * remote object held by RemoteManager, and each command is sent only when
 * RemoteUtils.canSendCommand allows it. Most buttons also go through countClickAndShowAd, which
 * shows an interstitial ad loaded in onResume after a set number of clicks. A
 * LocalBroadcastManager receiver is registered in onViewCreated and unregistered in onDestroyView.
 * It reacts to three actions: it opens the device search, attaches the layout's WebView to a
 * WebView-based remote, or asks a ConnectSDK-based remote to connect. The refresh menu item shows
 * the connection state and opens the same search, and togglePanels swaps the arrow pad and the
 * number pad with fade animations.
 */
package app.remote3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.ads.RemoteManager;
import app.ads.RemoteUtils;
import app.remote2.ConnectSdkRemoteController;
import app.remote2.WebViewTvRemote;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veltavo.view.SearchActivity;
import com.veltavo.view.SelectActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lgremote.view.R;

import common.AppPrefs;
import common.BaseFragment;

public class RemoteControlFragment extends BaseFragment {

    /**
     * Clicks counted since the last time the ad threshold was reached. It is an object field, so
     * it survives view recreation while this fragment instance lives.
     */
    private Integer clickCount = 0;
    /**
     * Set asynchronously by the load callback and stays null until a load succeeds, so early
     * clicks find no ad to show.
     */
    private InterstitialAd interstitialAd;

    // Shows the interstitial once every "ad interval" counted clicks.
    private void countClickAndShowAd() {
        clickCount++;
        // With an interval of 3, clicks 1 and 2 give remainders 1 and 2 and do nothing, and click
        // 3 gives remainder 0 and tries to show the ad.
        if (clickCount % AdManager.Companion.getAdInterval() == 0) {
            showInterstitialAd();
            // Reset after reaching the threshold even when showInterstitialAd finds no loaded ad,
            // so the next attempt again needs a full interval of clicks.
            clickCount = 0;
        }
    }


    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load completes later on a callback. The field keeps its previous value until then,
        // and a click in the meantime uses whatever ad was stored before.
        InterstitialAd.load(requireContext(), AdManager.Companion.getInterstitialAdId(), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing on failure makes showInterstitialAd return early instead of
                        // showing an older ad.
                        interstitialAd = null;
                    }
                });

    }

    /**
     * True while the preference read in bindRemoteButtons equals "1"; passed to every
     * canSendCommand check.
     */
    boolean vibrationEnabled = false;

    public RemoteControlFragment() {
        // Required empty public constructor
    }

    /**
     * Nothing is written to outState, so no fragment state is carried across recreation by this
     * method.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The icon reflects RemoteUtils.isConnected at the moment the menu is prepared. onResume
        // invalidates the menu, so the icon is refreshed each time the fragment resumes.
        MenuItem refreshItem = menu.findItem(R.id.action_refresh);
        if(RemoteUtils.instance.isConnected(getActivity())){
            refreshItem.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_baseline_link_144));
        }else{
            refreshItem.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_baseline_link_off_144));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);

        // One filter holds all three actions handled by commandReceiver. Any other action sent
        // locally is not delivered here.
        IntentFilter filter = new IntentFilter("com.remote.universal.REMOTE_SEARCH");
        filter.addAction("com.remote.universal.INIT_LG");
        filter.addAction("com.remote.universal.INIT_SAMSUNG_HJ");

        // Registered once per created view. It must stay paired with the unregister in
        // onDestroyView, or a recreated view would add a second registration of the same receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(commandReceiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telecommande, container,false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The inflated menu must contain action_refresh, because onPrepareOptionsMenu looks it up
        // and sets its icon without a null check.
        inflater.inflate(R.menu.menu_without_buy, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }



    @Override
    public void onDestroyView(){
        try {
            // Skipped when the fragment is detached, since LocalBroadcastManager is obtained from the
            // activity.
            if(getActivity() != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(commandReceiver);
            }

        }catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The refresh item does the same as the REMOTE_SEARCH broadcast: it calls
        // openDeviceSearch.
        if (item.getItemId() == R.id.action_refresh) {
            openDeviceSearch();
            return true;
        }
        // Returning false leaves every other menu item to default handling.
        return false;
    }

    /**
     * Held in a final field so the same instance is passed to registerReceiver and
     * unregisterReceiver.
     */
    private final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Actions are matched with contains(); none of the three is a substring of another,
            // so the order of the checks does not change which branch runs.
            if (action.contains("com.remote.universal.REMOTE_SEARCH")) {
                // This branch runs whether or not a device is connected. openDeviceSearch decides
                // between device selection, search, or doing nothing.
                openDeviceSearch();
            }else if (action.contains("com.remote.universal.INIT_SAMSUNG_HJ")) {
                // The WebView is attached only when the current remote is a WebViewTvRemote; other
                // remotes ignore this broadcast.
                if (RemoteManager.instance.getRemote() instanceof WebViewTvRemote) {
                    WebView webView = getView().findViewById(R.id.webview);
                    ((WebViewTvRemote) RemoteManager.instance.getRemote()).setMyWebView(webView);
                }
            }else if (action.contains("com.remote.universal.INIT_LG")) {
                // Other remote types ignore INIT_LG, so sending it while a different remote is
                // active has no effect.
                if (RemoteManager.instance.getRemote() instanceof ConnectSdkRemoteController) {
                    ((ConnectSdkRemoteController) RemoteManager.instance.getRemote()).connectDevice();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The ad is requested only when the interval is below 100. Otherwise interstitialAd stays
        // as it was, so a fragment that never loaded one shows none.
        if (AdManager.Companion.getAdInterval() < 100) {
            loadInterstitialAd();
        }
        // Triggers onPrepareOptionsMenu again so the link icon matches the current connection
        // state.
        requireActivity().invalidateOptionsMenu();

        // Called on every resume. setOnClickListener replaces earlier listeners, so repeated
        // binding leaves one listener per button, and vibrationEnabled is re-read from
        // preferences.
        bindRemoteButtons();
    }

    private void bindRemoteButtons() {
        // The toggle is the only button checked for null. The other buttons are looked up without
        // a check and must exist in the telecommande layout.
        View panelToggle = getView().findViewById(R.id.samsung_123);
        if (panelToggle != null) {
            panelToggle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    togglePanels();
                }
            });
        }

        // The preference is read again on every resume; a stored value of "1" turns vibration on,
        // any other value off.
        vibrationEnabled = "1".equals(AppPrefs.getInstance(getActivity()).getString("telec_lgee", "vibe")) && getActivity() != null;

        // Pattern used by the command buttons: count the click toward the ad, then send the
        // command only if canSendCommand returns true. vibrationEnabled is read at click time, so
        // the value from the latest resume applies.
        getView().findViewById(R.id.samsung_3d).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().threeD();
                }
            }
        });

        getView().findViewById(R.id.samsung_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().exit();
                }
            }
        });

        getView().findViewById(R.id.samsung_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().info();
                }
            }
        });

        getView().findViewById(R.id.samsung_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().apps();
                }
            }
        });

        getView().findViewById(R.id.samsung_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().back();
                }
            }
        });

        getView().findViewById(R.id.samsung_arrowUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().up();
                }
            }
        });

        getView().findViewById(R.id.samsung_arrowLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().left();
                }
            }
        });

        getView().findViewById(R.id.samsung_arrowOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().ok();
                }
            }
        });

        getView().findViewById(R.id.samsung_arrowRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().right();
                }
            }
        });

        getView().findViewById(R.id.samsung_arrowDown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().down();
                }
            }
        });

        getView().findViewById(R.id.samsung_rButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().red();
                }
            }
        });

        getView().findViewById(R.id.samsung_gButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().green();
                }
            }
        });

        getView().findViewById(R.id.samsung_yButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().yellow();
                }
            }
        });

        getView().findViewById(R.id.samsung_bButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().blue();
                }
            }
        });

        getView().findViewById(R.id.samsung_chainePlus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().channelUp();
                }
            }
        });

        getView().findViewById(R.id.samsung_chaineMoins).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().channelDown();
                }
            }
        });

        // The two volume buttons and the ten digit buttons skip countClickAndShowAd, so pressing
        // them never brings the ad closer.
        getView().findViewById(R.id.samsung_volumePlus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().volumeUp();
                }
            }
        });

        getView().findViewById(R.id.samsung_volumeMoins).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().volumeDown();
                }
            }
        });

        getView().findViewById(R.id.samsung_volumeMute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().mute();
                }
            }
        });

        // Sends the same apps() command as samsung_apps.
        getView().findViewById(R.id.samsung_smart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().apps();
                }
            }
        });

        getView().findViewById(R.id.samsung_source).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().source();
                }
            }
        });

        getView().findViewById(R.id.samsung_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().record();
                }
            }
        });

        getView().findViewById(R.id.samsung_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().play();
                }
            }
        });

        getView().findViewById(R.id.samsung_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().pause();
                }

            }
        });

        getView().findViewById(R.id.samsung_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().stop();
                }
            }
        });

        getView().findViewById(R.id.samsung_power).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().power();
                }
            }
        });

        // This button sends rewind() to the remote.
        getView().findViewById(R.id.samsung_reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().rewind();
                }
            }
        });

        getView().findViewById(R.id.samsung_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countClickAndShowAd();
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().fastForward();
                }
            }
        });

        // Digit buttons 0 to 9 each map to the matching digitN() call of the remote.
        getView().findViewById(R.id.samsung_pad1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().digit1();
                }
            }
        });

        getView().findViewById(R.id.samsung_pad2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().digit2();
                }
            }
        });

        getView().findViewById(R.id.samsung_pad3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().digit3();
                }
            }
        });

        getView().findViewById(R.id.samsung_pad4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().digit4();
                }
            }
        });

        getView().findViewById(R.id.samsung_pad5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().digit5();
                }
            }
        });

        getView().findViewById(R.id.samsung_pad6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().digit6();
                }
            }
        });

        getView().findViewById(R.id.samsung_pad7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().digit7();
                }
            }
        });

        getView().findViewById(R.id.samsung_pad8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().digit8();
                }
            }
        });

        getView().findViewById(R.id.samsung_pad9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().digit9();
                }
            }
        });

        getView().findViewById(R.id.samsung_pad0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RemoteUtils.instance.canSendCommand(getContext(), vibrationEnabled)) {
                    RemoteManager.instance.getRemote().digit0();
                }
            }
        });
    }

    private void showInterstitialAd() {
        // Null when no load has succeeded yet, the last load failed, or loading was skipped
        // because the interval was 100 or more.
        if (interstitialAd == null) {
            return;
        }
        // Shown over the hosting activity. The reference is kept, so a later threshold passes the
        // same InterstitialAd object again unless onResume has replaced it.
        interstitialAd.show(getActivity());
    }

    public void openDeviceSearch() {
        // When a device still has to be chosen, SelectActivity opens and the search conditions are
        // not checked.
        if (AppPrefs.getInstance(getContext()).needsDeviceSelection()){

            Intent i = new Intent(getActivity(), SelectActivity.class);
            startActivity(i);

        }else if(RemoteUtils.instance.canStartSearch(getActivity())){
            // Reached only when canStartSearch allows it. If neither branch applies, the method
            // does nothing.
            Bundle bundle = new Bundle();
            // A manual IP is passed only when the stored "wifi" setting is "Manu". In all other
            // cases SearchActivity starts with an empty bundle.
            if ("Manu".equals(AppPrefs.getInstance(getActivity()).getString("telec_lgee", "wifi"))) {
                String ip = AppPrefs.getInstance(getActivity()).getString("telec_lgee", "ip");
                // The stored values "1" and the empty string are skipped, so only other non-empty
                // values become the IP extra.
                if (!"1".equals(ip) && !"".equals(ip))
                    bundle.putString("IP", ip);
            }

            Intent i = new Intent(getActivity(), SearchActivity.class);
            // An empty bundle adds no extras, so SearchActivity then receives no IP key.
            i.putExtras(bundle);
            startActivity(i);

        }
    }

    public void togglePanels() {
        // Both panels must exist in the layout; they are looked up without null checks.
        View layoutCroix = getView().findViewById(R.id.contentCroix);
        View layoutChiffre = getView().findViewById(R.id.contentChiffre);

        Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        // With fill-after off, a view goes back to its un-animated state when its animation ends.
        // The listeners then set the final visibility, so the faded-out panel does not pop back
        // into view.
        fadeIn.setFillAfter(false);

        Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        fadeOut.setFillAfter(false);

        // The arrow panel being visible means the number panel is to be shown. In the other case
        // the arrow panel is brought back.
        if (layoutCroix.getVisibility() == View.VISIBLE) {
            // The listener sits on the fade-out, so contentCroix is set to GONE only after it has
            // faded.
            fadeOut.setAnimationListener(showChiffreListener);
            layoutCroix.startAnimation(fadeOut);

            // contentChiffre is made visible before its fade-in starts, because a gone view runs
            // no animation.
            layoutChiffre.setVisibility(View.VISIBLE);
            layoutChiffre.startAnimation(fadeIn);
        } else {
            // Here the listener sits on the fade-in, so contentChiffre is hidden when the fade-in
            // finishes. contentCroix is made visible first: a gone view runs no animation.
            fadeIn.setAnimationListener(showCroixListener);
            layoutCroix.setVisibility(View.VISIBLE);
            layoutCroix.startAnimation(fadeIn);

            layoutChiffre.startAnimation(fadeOut);
        }
    }

    /**
     * Shared by every toggle back to the arrow panel. It fixes the final state: contentCroix
     * VISIBLE and contentChiffre GONE. It calls getView() when the animation ends, so it relies on
     * the view still existing then.
     */
    private final Animation.AnimationListener showCroixListener = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation animation) {
            View layoutCroix = getView().findViewById(R.id.contentCroix);
            layoutCroix.setVisibility(View.VISIBLE);
            View layoutChiffre = getView().findViewById(R.id.contentChiffre);
            layoutChiffre.setVisibility(View.GONE);
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
        }
    };

    /**
     * Mirror of showCroixListener, attached to the arrow panel's fade-out. It sets contentCroix
     * GONE and contentChiffre VISIBLE.
     */
    private final Animation.AnimationListener showChiffreListener = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation animation) {
            View layoutCroix = getView().findViewById(R.id.contentCroix);
            layoutCroix.setVisibility(View.GONE);
            View layoutChiffre = getView().findViewById(R.id.contentChiffre);
            layoutChiffre.setVisibility(View.VISIBLE);
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
        }
    };

}
