/*
 * Runs a main-thread callback after the work queued on an ExecutorService ends or a timeout
 * passes. Both SimpleLoading and ViewDialogLoading start a background thread that waits on the
 * executor, shut the executor down, and then post the callback to the main looper.
 * ViewDialogLoading first shows a dialog that can't be cancelled and dismisses it just before the
 * callback. ViewLoadingSemAsync only shows that dialog and returns it, and the caller must dismiss
 * it. The callback runs whether the tasks finished or the timeout expired.
 */
package com.jalsafen.a77ctrl.Views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.jalsafen.a77ctrl.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class Loading {
    private static final String TAG = "suemar";

    /**
     * Lets a lambda written against ExecutarLoading be passed anywhere a Runnable is expected,
     * because run forwards to it.
     */
    public interface ExecuteLoading extends Runnable {
        void ExecutarLoading();

        default void run() {
            ExecutarLoading();
        }
    }

    public static void SimpleLoading(ExecutorService executorService, int time , TimeUnit timeUnit, Runnable runnable) {
        try {
            new Thread(() -> {
                try {
                    // This blocks only this helper thread. It returns early only once the executor
                    // is shut down and its tasks are done; otherwise it waits the full time.
                    executorService.awaitTermination(time, timeUnit);
                } catch (Exception e) {
                    Log.e(TAG, "ViewDialogLoading: ",e );
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    runnable.run();
                });


            }).start();
            // shutdown is what lets awaitTermination return before the timeout. Once called, the
            // executor takes no new tasks, so work must be submitted before this method runs.
            executorService.shutdown();
        } catch (Exception ex) {
            Log.e(TAG, "ViewDialogLoading: ", ex);
        }

    }

    public static void ViewDialogLoading(Context context, ExecutorService executorService, int time , TimeUnit timeUnit, Runnable runnable) {
        try {
            Dialog mDialog = new Dialog(context, R.style.DialogTheme);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.view_loading);
            mDialog.setCanceledOnTouchOutside(false);
            // Returning true for Back consumes that key, so the user can't close the loading
            // dialog with it. All other keys pass through.
            mDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            mDialog.show();
            new Thread(() -> {
                try {
                    executorService.awaitTermination(time, timeUnit);
                } catch (Exception e) {
                    Log.e(TAG, "ViewDialogLoading: ",e );
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    mDialog.dismiss();
                    runnable.run();

                });


            }).start();
            executorService.shutdown();
        } catch (Exception ex) {
            Log.e(TAG, "ViewDialogLoading: ", ex);
        }

    }

    /**
     * Synchronous variant: nothing waits or dismisses, so the returned dialog must be closed by
     * the caller.
     */
    public static Dialog ViewLoadingSemAsync(Activity activity) {
        Dialog mDialog = new Dialog(activity, R.style.DialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.view_loading);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        mDialog.show();
        return mDialog;
    }

}
