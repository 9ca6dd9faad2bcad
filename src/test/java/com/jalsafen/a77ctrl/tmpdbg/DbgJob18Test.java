package com.jalsafen.a77ctrl.tmpdbg;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbgJob18Test {
    @Test
    public void dbg() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ProviderInfo pi = app.getPackageManager().getProviderInfo(new ComponentName(app.getPackageName(), "androidx.startup.InitializationProvider"), PackageManager.GET_META_DATA);
        System.out.println("DBG pi=" + pi + " meta=" + (pi.metaData == null ? null : pi.metaData.keySet()) + " val=" + (pi.metaData == null ? null : pi.metaData.get("androidx.work.WorkManagerInitializer")));
        System.out.println("DBG str=" + app.getString(androidx.startup.R.string.androidx_startup));
        System.out.println("DBG resolver=" + app.getContentResolver().acquireContentProviderClient("com.jalsafen.a77ctrl.androidx-startup"));
        try { System.out.println("DBG wm=" + androidx.work.WorkManager.getInstance(app)); } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
