package com.melretec;

import android.content.Intent;
import android.content.res.Configuration;

/** Stand-in: the host forwards its activity's events to this. */
public interface IMelretecActivityCallBack {
    void onCreate();
    void onStart();
    void onStop();
    void onPause();
    void onResume();
    void onDestroy();
    void onBackPressed();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);
    void onConfigurationChanged(Configuration newConfig);
    void onNewIntent(Intent newIntent);
    void onRestart();
}
