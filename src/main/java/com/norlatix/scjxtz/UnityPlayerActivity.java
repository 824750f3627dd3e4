/*
 * Hosts the Unity player as the activity's content and runs vivo ad and account flows around it.
 * onCreate builds the Unity view, prepares the video ad, the float icon parameters, a centered
 * native-ad box and a bottom banner row, starts vivo login, and schedules a repeating interstitial
 * cycle driven by thinklandSwitch values. Unity calls the static PlayAd, which posts to a
 * main-thread Handler: type "0" may load a native express ad, and any type other than "privacy"
 * loads a video whose completed close is reported back through UnitySendMessage. Showing an
 * interstitial or native ad clears the float icon and banner, and closing one loads them again.
 * Lifecycle, key and touch events are forwarded to the UnityPlayer.
 */
package com.norlatix.scjxtz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.game.shenlanprivacy.SlShowYsxy;
import com.qdxy.xsjymnq.vivo.R;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Random;

public class UnityPlayerActivity extends Activity {
	
	/**
	 * Created in onCreate and used as the whole content view; every lifecycle and input override
	 * below forwards to it.
	 */
	protected  UnityPlayer mUnityPlayer;         
	private static String TAG = "UnityPlayerActivity";
	/**
	 * Last type string received through PlayAd; static, so it is shared across instances and
	 * overwritten by each request.
	 */
	private static String  mType;
	private static int adSwitch;
	private static int darkSwitch;
	private static final int MYHANDLER_SHOWAD = 2; 
	private static final int PAY = 1;
	private static final int OFFICAL = 3;
	private static final int READLYPAY = 4;
	private static String productID;
	/**
	 * Counts interstitial loads started by ShowAd; the cycle stops once it reaches getAdMax().
	 */
	public int adCount = 0;
	/**
	 * Float icon parameters built once in initAdParams and reused by every loadiconAd call, so
	 * initAdParams must run before any icon load.
	 */
	AdParams adParams; 
	UnifiedVivoFloatIconAd vivoFloatIconAd;
	UnifiedVivoInterstitialAd vivoInterstitialAd;
	/**
	 * Bottom-centered row created by InitBanner; BannerAd fills it, and showing an interstitial or
	 * native ad empties it.
	 */
	private ViewGroup viewContainer;
	UnifiedVivoBannerAd mUnifiedVivoBannerAd;
	View bannerView;
	VivoInterstitialAd mVivoInterstitialAd;
	/**
	 * The fl_container view inside the inflated native-ad layout; it holds the current native
	 * express view.
	 */
	private FrameLayout container;
	private boolean isControlAdCount =false;
	/**
	 * Latest ready native view; showNativeAD returns early while it is null.
	 */
	private VivoNativeExpressView nativeExpressView;
	private UnifiedVivoNativeExpressAd nativeExpressAd;
	VivoVideoAd mVivoVideoAd;
	private AdParams videoAdParams ;
	private static final int VIDEO_SHOWAD = 7; //视频广告
	private static String cType;

	/**
	 * Cooldown flag for allowshoeInsAd: cleared when a check passes and set again after
	 * getShowAdInterval() seconds.
	 */
	private boolean allowshowIns = true ;
	/**
	 * Static so the static PlayAd can reach it; it is assigned in onCreate, so PlayAd depends on
	 * the activity having been created, and each later onCreate replaces it.
	 */
	private static Handler mHandler;

     

	// Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // The no-title feature has to be requested before content is set, so this call comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        // The Unity view becomes the base layer; initNativeExpressAd and InitBanner later lay
        // their views over it with addContentView, so they must run after this.
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // Builds an initial video ad object; the handler builds a fresh one before each video
        // load.
        VideoAd();
        initAdParams();
        initNativeExpressAd();
        InitBanner();


		// Registers the account callbacks and then starts login, so the login result reaches the
		// listener set up here.
		setLoginListion();

		SlShowYsxy.getInstance().initView(this);

		// The callback body is empty, so nothing waits for it; the delayed checks below read the
		// singleton's values only when they fire.
		thinklandSwitch.getInstance().initSdk(VivoConstID.SwitchID, "vivo", new thinklandSwitchCallBack() {
			@Override
			public void result() {
			}
		});

       mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				switch(msg.what){
					case MYHANDLER_SHOWAD:
						mType = (String) msg.obj;
						try {
							// A null type throws on equals and lands in the catch below, so the
							// request is only logged.
							if (mType.equals("0")) {
								//普通插屏
								if(allowshoeInsAd()) {
									LoadNativeExpressAd();
								}
								Log.i("ad","000000"+mType);
							}
							else if(mType.equals("privacy")){

							}
							else {
								// Unlike the "0" path, a video request has no rate or cooldown
								// check.
								cType = mType;
								// A new VivoVideoAd is built before each load, and its listener
								// shows the ad as soon as it loads.
								VideoAd();
								mVivoVideoAd.loadAd();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						Log.i("ad","======================== load ad");
						break;
				}
			}
		};
		// First interstitial attempt after getAdDelay() times 1000 milliseconds, so the delay is
		// taken as seconds; ShowAd then reschedules itself with the same delay.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(thinklandSwitch.getInstance().getIsOpen()) {
					ShowAd();
				}
			}
		}, thinklandSwitch.getInstance().getAdDelay()*1000);
    }


	/**
	 * Returns true with a chance set by getShowAdRate() and at most once per getShowAdInterval()
	 * seconds.
	 */
	public boolean allowshoeInsAd(){
		boolean canShow = false;
		int randomNumber = new Random().nextInt(99);
		// nextInt(99) yields 0 to 98, so randomNumber+1 spans 1 to 99; with a rate of 30 the check
		// passes for randomNumber 0 to 28, which is 29 of 99 values, a rate of 100 or more always
		// passes, and 1 or less never does.
		canShow = thinklandSwitch.getInstance().getShowAdRate()>randomNumber+1 && allowshowIns;

		if(canShow){
			// A pass starts the cooldown, so later checks fail until the posted runnable sets the
			// flag back.
			allowshowIns = false;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					allowshowIns = true;
				}
			}, thinklandSwitch.getInstance().getShowAdInterval()*1000);
		}

		return canShow;
	}
	/**
	 * Runs r after getShowAdDelay() seconds on the looper of the calling thread; both the plain
	 * and native interstitial paths use it between load and show.
	 */
	public void DelayInsAd(Runnable r){
		new Handler().postDelayed(r, thinklandSwitch.getInstance().getShowAdDelay()*1000);
	}

	/**
	 * Login success starts the real-name check; logout or a cancelled login shows a prompt that
	 * either retries login or quits.
	 */
	private void setLoginListion() {
		VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String authToken, String nickName, String openid) {
				//"登录成功";
				fillRealName();
				Log.d("test", "onVivoAccountLogin: " + authToken + nickName + openid);
			}

			@Override
			public void onVivoAccountLogout(int reason) {
				//"登出成功";
				Log.d("test", "onVivoAccountLogout: " + reason);
				showLoginTips();
			}

			@Override
			public void onVivoAccountLoginCancel() {
				//"登录取消";
				showLoginTips();
			}
		});
		//调起登录
		VivoUnionSDK.login(this);
	}

	private void showLoginTips() {
		// Not cancelable, so back presses and outside taps cannot dismiss it without choosing
		// login or quit.
		new AlertDialog.Builder(this)
				.setIcon(R.mipmap.ic_launcher)
				.setTitle("提示")
				.setMessage("请登录vivo账号，拒绝将退出游戏")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						VivoUnionSDK.login(UnityPlayerActivity.this);
					}
				})
				.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// finish followed by System.exit ends the whole process, not just this
						// activity.
						UnityPlayerActivity.this.finish();
						System.exit(0);
					}
				})
				.setCancelable(false)
				.create()
				.show();
	}

	/**
	 * 实名制
	 */
	public void fillRealName() {
		// Each status from 0 to 5 only shows a toast; any other value shows nothing, and no status
		// stops the game.
		VivoUnionSDK.fillRealNameInfo(this, new FillRealNameCallback() {
			@Override
			public void onRealNameStatus(int status) {
				switch (status) {
					case 0:
						//用户已实名制
						Toast.makeText(UnityPlayerActivity.this, "用户已实名制", Toast.LENGTH_SHORT).show();
						break;
					case 1:
						//实名制成功
						Toast.makeText(UnityPlayerActivity.this, "实名制成功", Toast.LENGTH_SHORT).show();
						break;
					case 2:
						//实名制失败
						Toast.makeText(UnityPlayerActivity.this, "实名制失败", Toast.LENGTH_SHORT).show();
						break;
					case 3:
						//实名状态未知
						Toast.makeText(UnityPlayerActivity.this, "实名状态未知", Toast.LENGTH_SHORT).show();
						break;
					case 4:
						//apk版本不支持，请去应用商店更新vivo服务安全插件
						Toast.makeText(UnityPlayerActivity.this, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
						break;
					case 5:
						//非vivo手机不支持
						Toast.makeText(UnityPlayerActivity.this, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
						break;
				}
			}
		});
	}

    //插屏
    private void ShowAd() {
		// Ends the cycle once getAdMax() loads have started; a max of 0 or less means the first
		// call already returns here.
		if(adCount >= thinklandSwitch.getInstance().getAdMax()){
			return;
		}
		InsAd();
		// The counter rises per load started, not per ad shown, because InsAd only begins loading.
		adCount ++ ;
		// Reschedules itself every getAdDelay() seconds and rechecks getIsOpen() each time, so
		// switching off or reaching the max ends the chain.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(thinklandSwitch.getInstance().getIsOpen()) {
					ShowAd();
				}
			}
		}, thinklandSwitch.getInstance().getAdDelay()*1000);
    }

	/**
	 * Called from Unity. It hands the request, with the type in the message, to the UI-thread
	 * handler, which stores the type in a static field.
	 */
	public static void PlayAd( String type) {
			// sendMessage only queues the message, so PlayAd returns at once and the ad work runs
			// on the handler's thread.
			Message msg = new Message();  
			msg.obj = type;
            msg.what = MYHANDLER_SHOWAD;  
            mHandler.sendMessage(msg);
    }
	
    //开关查询，始终返回1
	public static int AdSwitch( String key) {
			return 1;
	    }
	
	//始终返回1
	public static int HbSwitch( String key) {
		return 1;
	 }
    
    ///////////////////////////////////////////普通插屏广告///////////////////////////////////////////////////////////////
	public void InsAd() {
		// Each call builds a new VivoInterstitialAd and replaces the field, so the listener's null
		// check and delayed showAd act on the newest instance.
		InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(VivoConstID.InstPosID);
		mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(),
				new IAdListener() {
					@Override
					public void onAdReady() {

						if(mVivoInterstitialAd != null){
							// The show waits getShowAdDelay() seconds after the ad is ready.
							DelayInsAd(new Runnable() {
								@Override
								public void run() {
									mVivoInterstitialAd.showAd();
								}
							});
						}
					}

					@Override
					public void onAdClick() {

					}

					@Override
					public void onAdClosed() {
						// After the interstitial closes, the float icon and banner are loaded
						// again, undoing the clearing done in onAdShow.
						loadiconAd();
						BannerAd();
					}

					@Override
					public void onAdShow() {
						// Showing the interstitial destroys the float icon and empties the banner
						// row.
						if (vivoFloatIconAd != null) {
							vivoFloatIconAd.destroy();
						}
						if (viewContainer != null) {
							viewContainer.removeAllViews();
						}
					}

					@Override
					public void onAdFailed(VivoAdError adError) {
						Log.e(TAG, "on ins AdFailed: " + adError.toString());
					}
				});
		mVivoInterstitialAd.load();
	}

	/**
	 * 新版原生插屏视频广告
	 */

	public void showNewInstAd() {
		AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_VIDEO_POS_ID");
		builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
		videoAdParams = builder.build();
		vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, videoAdParams,

				new UnifiedVivoInterstitialAdListener() {
					@Override
					public void onAdShow() {
					}

					@Override
					public void onAdClose() {
					}

					/**
					 * 广告点击回调,点击时触发
					 */
					@Override
					public void onAdClick() {
					}

					@Override
					public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
						Log.e("cp====","=====cp"+vivoAdError.getMsg());
					}

					@Override
					public void onAdReady() {
					}
				});
		// The media listener shows the video once onVideoCached fires, so loadVideoAd below only
		// starts the load.
		vivoInterstitialAd.setMediaListener(new MediaListener() {
			@Override
			public void onVideoStart() {

			}

			@Override
			public void onVideoPlay() {

			}

			@Override
			public void onVideoPause() {

			}

			@Override
			public void onVideoCompletion() {
			}

			@Override
			public void onVideoError(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
				Log.e("cp====","=====cp"+vivoAdError.getMsg());
			}

			@Override
			public void onVideoCached() {
				vivoInterstitialAd.showVideoAd(UnityPlayerActivity.this); // 展示
			}
		});

		//调用loadVideoAd完成视频广告加载
		vivoInterstitialAd.loadVideoAd();
	}


	//////////////////////////////////////////////原生插屏广告////////////////////////////////////////////////////////////////////////////////////////////////

	public void initNativeExpressAd() {
		// Dialog 样式布局
		LinearLayout llView = new LinearLayout(this);
		llView.setOrientation(LinearLayout.VERTICAL);

		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		//让Dialog的宽高是屏幕的90%
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		// Both sides are cut to 90 percent and floored; a 1080 by 2340 screen gives a 972 by 2106
		// box, centered over the Unity view.
		screenHeight = (int) Math.floor((screenHeight * 0.9));
		screenWidth = (int) Math.floor((screenWidth * 0.9));


		FrameLayout.LayoutParams dialogLp = new FrameLayout.LayoutParams(screenWidth,
				screenHeight);
		dialogLp.gravity = Gravity.CENTER;
		addContentView(llView, dialogLp);
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.activity_native_express, null);
		llView.addView(view);

		// The lookup runs over the content tree, so it finds fl_container only because the
		// inflated layout was added above.
		container = findViewById(R.id.fl_container);
	}


	//加载原生广告///////////////////////////////////////////////////////////
	public void LoadNativeExpressAd() {
		AdParams.Builder builder = new AdParams.Builder(VivoConstID.NativePosID); // 最少需要传入填充广告的广告位ID

		builder.setVideoPolicy(2); // 视频类广告的网络播放策略

		nativeExpressAd = new UnifiedVivoNativeExpressAd(UnityPlayerActivity.this, builder.build(), new UnifiedVivoNativeExpressAdListener() {
			@Override
			public void onAdReady(VivoNativeExpressView adView) {
				Log.i(TAG, "onAdReady................");
				// A null view is ignored and the previous nativeExpressView stays in place.
				if (adView == null) {
					return;
				}
				nativeExpressView = adView;
				DelayInsAd(new Runnable() {
					@Override
					public void run() {
						showNativeAD();
					}
				});
			}

			@Override
			public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
				Log.i(TAG, "onAdFailed................" + vivoAdError.getMsg()+"---"+vivoAdError.getCode());
				// A failed native load falls back to a plain interstitial through InsAd.
				InsAd();
			}

			@Override
			public void onAdClick(VivoNativeExpressView adView) {
			}

			@Override
			public void onAdClose(VivoNativeExpressView adView) {
				// Closing removes the native view and loads the float icon and banner again.
				container.removeAllViews();
				loadiconAd();
				BannerAd();
			}

			@Override
			public void onAdShow(VivoNativeExpressView adView) {
			}

		});
		nativeExpressAd.loadAd();
	}

	private void showNativeAD() {
		if (nativeExpressView == null) {
			return;
		}
		// The float icon and banner row are cleared before the native view is attached, as in the
		// interstitial's onAdShow.
		if (vivoFloatIconAd != null) {
			vivoFloatIconAd.destroy();
		}
		if (viewContainer != null) {
			viewContainer.removeAllViews();
		}
		nativeExpressView.setMediaListener(new MediaListener() {
			@Override
			public void onVideoStart() {

			}

			@Override
			public void onVideoPlay() {

			}

			@Override
			public void onVideoPause() {

			}

			@Override
			public void onVideoCompletion() {

			}

			@Override
			public void onVideoError(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
				Log.i(TAG, "onVideoError................"+vivoAdError.getMsg());
			}

			@Override
			public void onVideoCached() {

			}
		});
		// The container is emptied first, so it holds at most one native view.
		container.removeAllViews();
		container.addView(nativeExpressView,
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}


	/////////////////////////////插屏视频广告/////////////////////////////////////////////////////////////////////////////
	public void VideoAd() {
		VideoAdParams.Builder builder = new VideoAdParams.Builder(VivoConstID.VideoPosID);
		mVivoVideoAd = new VivoVideoAd(this, builder.build(),
				new VideoAdListener() {
					@Override
					public void onAdLoad() {
						// The ad is shown as soon as it loads, so each loadAd call from the
						// handler leads straight to playback.
						mVivoVideoAd.showAd(UnityPlayerActivity.this);
					}

					@Override
					public void onVideoStart() {
					}

					@Override
					public void onVideoCompletion() {
					}

					@Override
					public void onVideoError(String s) {
					}

					@Override
					public void onAdFailed(String s) {
						Log.e(TAG, "on VideoAd AdFailed: "+s);
						Utils.showToast(UnityPlayerActivity.this,"暂无视频");
					}

					@Override
					public void onVideoCached() {
					}

					@Override
					public void onVideoCloseAfterComplete() {
						// Only a close after full playback sends the two messages to Unity, each
						// with an empty string; the other callbacks send nothing.
						UnityPlayer.UnitySendMessage("ExternalAndroidController", "ShowVideoGetReturn", "");
						UnityPlayer.UnitySendMessage("PopupView", "JavaCallBack", "");
					}

					@Override
					public void onRequestLimit() {

					}

					@Override
					public void onRewardVerify() {
					}

					@Override
					public void onFrequency() {

					}

					@Override
					public void onVideoClose(int i) {
					}

					@Override
					public void onNetError(String s) {

					}
				});
	}


	/*
		*浮标
	 */

	protected void initAdParams() {
		 // Must run before loadiconAd, which passes adParams to every new float icon ad.
		 adParams = new AdParams.Builder(VivoConstID.IconPosID)
				 .build();
	}

	/**
	 * Each call creates a new float icon ad and replaces the field; that field is what onAdShow
	 * and showNativeAD destroy.
	 */
	protected void loadiconAd() {
		// 创建对象
		vivoFloatIconAd = new UnifiedVivoFloatIconAd(UnityPlayerActivity.this, adParams,
				new UnifiedVivoFloatIconAdListener() {
					@Override
					public void onAdShow() {
					}

					@Override
					public void onAdReady() {
						// 获取浮标广告成功
						if (vivoFloatIconAd != null) {
							vivoFloatIconAd.showAd(UnityPlayerActivity.this);//传入浮标所在的 Activity
						}
					}

					@Override
					public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
						// 获取浮标广告失败
						Log.e(TAG, "on loadiconAd AdFailed: "+vivoAdError.toString());
					}

					@Override
					public void onAdClick() {

					}

					@Override
					public void onAdClose() {

					}

				});
		vivoFloatIconAd.loadAd();
	}

		// Bannaner
		//添加banner的ViewGroup
	public void InitBanner() {
		LinearLayout llView = new LinearLayout(this);
		llView.setOrientation(LinearLayout.HORIZONTAL);

		FrameLayout.LayoutParams dialogLp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A wrap-content row pinned to the bottom center over the Unity view; the inner row
		// centers the banner horizontally.
		dialogLp.gravity = Gravity.CENTER | Gravity.BOTTOM;
		addContentView(llView, dialogLp);

		LinearLayout llContent = new LinearLayout(this);
		llContent.setGravity(Gravity.CENTER_HORIZONTAL);
		llView.addView(llContent);
		viewContainer = llContent;
	}


	public void BannerAd() {
		//banner广告必传参数required
		AdParams.Builder builder = new AdParams.Builder(VivoConstID.BannerPosID);
		// Each call creates a new banner ad object and stores it in mUnifiedVivoBannerAd.
		builder.setRefreshIntervalSeconds(30); // 设置广告轮播间隔为30秒

		mUnifiedVivoBannerAd = new UnifiedVivoBannerAd(UnityPlayerActivity.this, builder.build(), new UnifiedVivoBannerAdListener() {
			@Override
			public void onAdReady(View view) {
				// Each ready banner replaces whatever the row held, so repeated loads do not stack
				// views.
				viewContainer.removeAllViews();

				bannerView = view;
				if (bannerView != null) {
					viewContainer.addView(bannerView);
				}
			}

			@Override
			public void onAdShow() {
			}

			@Override
			public void onAdClick() {

			}

			@Override
			public void onAdClose() {

			}

			@Override
			public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
				Log.e(TAG, "on loadiconAd AdFailed: "+vivoAdError.toString());
			}
		});
		mUnifiedVivoBannerAd.loadAd();
	}


    @Override protected void onNewIntent(Intent intent)
    {
        // To support deep linking, we need to make sure that the client can get access to
        // the last sent intent. The clients access this through a JNI api that allows them
        // to get the intent set on launch. To update that after launch we have to manually
        // replace the intent with the one caught here.
        setIntent(intent);
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        // Unity is stopped before the activity itself is torn down.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }
    
    @Override protected void onStart()
    {
        super.onStart();
    }

    @Override protected void onStop()
    {
        super.onStop();
    }
    
    @Override public void onLowMemory()
    {
        super.onLowMemory();
    }
    
    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
    }
    
    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }
    
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }
    
    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go straight to Unity; other keys take normal dispatch, which
        // reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
        { return mUnityPlayer.injectEvent(event); }
        return super.dispatchKeyEvent(event);
    }
    
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back opens the vivo exit dialog and only confirming finishes the activity; the
			// key-up still goes to Unity either way.
			VivoUnionSDK.exit(this, new VivoExitCallback() {
				@Override
				public void onExitConfirm() {
					UnityPlayerActivity.this.finish();
				}

				@Override
				public void onExitCancel() {

				}
			});
        }
        return mUnityPlayer.injectEvent(event);
    }

    
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }


	/**
	 * Both push-ad entry points do nothing, so calls to them return at once.
	 */
	public static void showPushAd(){
	}

	public static void hidePushAd(){
	}
}
