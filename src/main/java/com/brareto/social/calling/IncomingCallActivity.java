/*
 * Shows the incoming-call screen over the lock screen and routes call notification actions to the
 * running CallAlertService. Each intent is mapped to a CallScreenMode: close, open the call
 * screen, perform an action on the service, or build an in-code layout for the ringing call.
 * callId and intentSeq from the handled intent are captured into the launch and resume callbacks.
 * When a call is not yet current but CallAlertManager holds a matching valid pending intent, the
 * activity defers until onResume, which registers a ResumeCallback and starts the alert through
 * CallAlertManager.
 */
package com.brareto.social.calling;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import unnamed.ActionClickListener;
import unnamed.ArrayConverter;
import unnamed.BackCallback;
import unnamed.CallAlertManager;
import unnamed.CallLauncher;
import unnamed.CallScreenMode;
import unnamed.CallState;
import unnamed.IncomingDismissCallback;
import unnamed.MuteClickListener;
import unnamed.KeyguardDismissAction;
import unnamed.Preconditions2;
import unnamed.ResumeCallback;
import unnamed.StringUtils;
import unnamed.TaskRunner;

public final class IncomingCallActivity extends Activity {
    public static final int NO_ACTION = 0;

    public String callId = "";
    /**
     * Incremented for every handled intent, so captured values from an older intent carry a
     * smaller number.
     */
    public long intentSeq;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set when an intent arrives before the service has made the call current; onResume consumes
     * it once.
     */
    public boolean awaitingLaunch;
    public BackCallback backCallback;

    @Override public final void onResume() {
        super.onResume();
        // Cleared before starting the alert so a second resume does not start it again.
        if (!awaitingLaunch) return;
        awaitingLaunch = false;
        String capturedId = callId;
        long capturedSeq = intentSeq;
        Handler mainHandler = CallAlertManager.mainHandler;
        ResumeCallback callback = new ResumeCallback(this, capturedId, capturedSeq);
        Intent activeIntent = CallAlertManager.pendingIntent;
        // Same test as in handleIntent: the pending intent must name this call and still be valid.
        if (activeIntent != null
                && Preconditions2.areEqual(activeIntent.getStringExtra("call_id"), capturedId)
                && CallAlertManager.isValidIntent(activeIntent)) {
            // Cancel the previous waiter before registering this one
            ResumeCallback previous = CallAlertManager.resumeCallback;
            // The previous waiter is answered with FALSE before being replaced, so only one
            // ResumeCallback stays registered.
            if (previous != null) previous.onResult(Boolean.FALSE);
            CallAlertManager.resumeCallback = callback;
            CallAlertManager.startCallAlert(this, CallAlertManager.generation, false);
            return;
        }
        // No matching pending intent remains, so the waiter is answered FALSE at once.
        callback.onResult(Boolean.FALSE);
    }

    @Override public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so getIntent returns the latest intent.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 33+ back is handled through the dispatcher; the callback is kept so onDestroy can
        // unregister it.
        if (Build.VERSION.SDK_INT >= 33) {
            BackCallback callback = new BackCallback(this, (byte) 2);
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback
            );
            backCallback = callback;
        }
        handleIntent(getIntent());
    }

    @Override public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (Build.VERSION.SDK_INT >= 33 && backCallback != null) {
            getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
        }
        super.onDestroy();
    }

    /**
     * Back rejects a ringing call instead of only closing the screen.
     */
    @Override public final void onBackPressed() { rejectIfActive(); }

    @Override public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys silence the current call and are consumed, so the volume does not change;
        // silenceCall ignores ids that are not current.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            CallAlertService service = CallAlertService.instance;
            if (service != null) service.silenceCall(callId);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleIntent(Intent intent) {
        // Bumped before anything else so callbacks captured for the previous intent hold an older
        // sequence.
        intentSeq += 1;
        callId = intent.getStringExtra("call_id");
        if (callId == null) callId = "";
        awaitingLaunch = false;
        // Drops posts left over from the previous intent.
        handler.removeCallbacksAndMessages(null);

        CallState callState = CallAlertService.callState;
        CallAlertService service = CallAlertService.instance;
        boolean isCurrent = !StringUtils.isBlank(callId) && service != null
                && Preconditions2.areEqual(CallAlertService.callState.currentCallId, callId);

        // Shows over the keyguard and wakes the screen; API 27 added methods for what older
        // releases set through window flags.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            );
        }

        String action = intent.getStringExtra("call_action");
        if (action == null) action = "";

        // A call the service does not yet own but CallAlertManager is about to start is deferred
        // to onResume, with no UI built.
        if (!isCurrent) {
            Handler mainHandler = CallAlertManager.mainHandler;
            Intent activeIntent = CallAlertManager.pendingIntent;
            if (activeIntent != null
                    && Preconditions2.areEqual(activeIntent.getStringExtra("call_id"), callId)
                    && CallAlertManager.isValidIntent(activeIntent)) {
                awaitingLaunch = true;
                return;
            }
        }

        boolean automaticEntry = intent.getBooleanExtra("automatic_call_entry", false);
        boolean isActiveIncoming = service != null && service.isIncoming;
        CallScreenMode mode;
        // "open" with automatic_call_entry shows the in-app surface only for a current incoming
        // call and closes otherwise; a user-opened "open" goes to the call screen. A current
        // "accept" is performed here, a stale one opens the call screen.
        if (action.equals("open")) {
            mode = automaticEntry
                    ? (isCurrent && isActiveIncoming
                            ? CallScreenMode.INCOMING_SURFACE : CallScreenMode.CLOSE)
                    : CallScreenMode.APPLICATION;
        } else if (action.equals("accept")) {
            mode = isCurrent ? CallScreenMode.ACTION : CallScreenMode.APPLICATION;
        } else if (ArrayConverter.asList(new String[]{"accept", "reject", "end"}).contains(action)) {
            mode = isCurrent ? CallScreenMode.ACTION : CallScreenMode.CLOSE;
        } else {
            mode = CallScreenMode.CLOSE;
        }

        switch (mode) {
            case CLOSE: finish(); break;
            // The "open" action is forwarded only when the call is still current.
            case APPLICATION: openCallScreen(isCurrent ? "open" : null); break;
            case ACTION: performAction(action); break;
            case INCOMING_SURFACE: {
                // The service may have stopped since the intent was checked.
                if (service == null) { finish(); break; }
                // Keeps the screen on while the call is shown.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                float density = getResources().getDisplayMetrics().density;
                LinearLayout root = new LinearLayout(this);
                root.setOrientation(LinearLayout.VERTICAL);
                root.setGravity(Gravity.CENTER);
                // Padding in dp converted to pixels: at density 2.0, 24 dp becomes 48 px.
                int padding = (int) (24 * density);
                root.setPadding(padding, padding, padding, padding);
                root.setBackgroundColor(Color.rgb(11, 15, 20));

                TextView name = new TextView(this);
                name.setText(service.callerName);
                name.setTextSize(24);
                name.setTextColor(Color.rgb(248, 250, 252));
                name.setGravity(Gravity.CENTER);
                root.addView(name);

                TextView hint = new TextView(this);
                // Text chosen by the call's video flag.
                hint.setText(service.isVideo ? "邀请你视频通话" : "邀请你语音通话");
                hint.setTextSize(14);
                hint.setTextColor(Color.rgb(148, 163, 184));
                hint.setGravity(Gravity.CENTER);
                hint.setPadding(0, (int) (16 * density), 0, (int) (32 * density));
                root.addView(hint);

                Button accept = new Button(this);
                accept.setText("接听");
                accept.setMinHeight((int) (48 * density));
                accept.setOnClickListener(new ActionClickListener(this, (byte) 0));
                root.addView(accept);

                Button reject = new Button(this);
                reject.setText("拒绝");
                reject.setMinHeight((int) (48 * density));
                reject.setOnClickListener(new ActionClickListener(this, (byte) 1));
                root.addView(reject);

                Button silence = new Button(this);
                silence.setText("本次静音");
                silence.setMinHeight((int) (48 * density));
                silence.setOnClickListener(new MuteClickListener(service, this, (byte) 0));
                root.addView(silence);

                setContentView(root);
                handler.removeCallbacksAndMessages(null);
                // Previous posts are cleared so only this TaskRunner (code 8) is pending for the
                // shown surface.
                handler.post(new TaskRunner(this, (byte) 8));
                break;
            }
        }
    }

    /**
     * If the call is no longer current, accept still opens the call screen without an action and
     * anything else just closes. A current accept silences ringing and opens the call screen with
     * "accept"; other actions go to sendCallEvent before closing.
     */
    public final void performAction(String action) {
        CallAlertService service = CallAlertService.instance;
        boolean isCurrent = service != null
                && Preconditions2.areEqual(CallAlertService.callState.currentCallId, callId);
        if (!isCurrent) {
            if (action.equals("accept")) openCallScreen(null);
            else finish();
            return;
        }
        if (action.equals("accept")) {
            // Ringing stops before the keyguard prompt so it does not sound while the user
            // unlocks.
            service.silenceCall(callId);
            openCallScreen(action);
            return;
        }
        service.sendCallEvent(callId, action);
        finish();
    }

    /**
     * The host task is passed only for the current call, -1 otherwise. On API 26+ with the
     * keyguard locked the launch runs after dismissal via IncomingDismissCallback; when unlocked
     * it runs at once.
     */
    public final void openCallScreen(String action) {
        String capturedId = callId;
        long capturedSeq = intentSeq;
        CallAlertService service = CallAlertService.instance;
        int hostTaskId = -1;
        if (service != null && CallAlertService.callState.currentCallId.equals(callId)) {
            hostTaskId = service.hostTaskId;
        }
        KeyguardDismissAction runnable = new KeyguardDismissAction(this, capturedId, capturedSeq, action, hostTaskId);
        KeyguardManager keyguard = getSystemService(KeyguardManager.class);
        if (Build.VERSION.SDK_INT >= 26 && keyguard.isKeyguardLocked()) {
            keyguard.requestDismissKeyguard(this, new IncomingDismissCallback(runnable, this, capturedSeq));
        } else if (!keyguard.isKeyguardLocked()) {
            runnable.run();
        } else {
            CallLauncher.launch(this, hostTaskId);
            finish();
        }
    }

    public final void rejectIfActive() {
        // Skipped while finishing so repeated back presses do not send reject twice.
        if (isFinishing()) return;
        CallAlertService service = CallAlertService.instance;
        boolean isCurrent = service != null
                && Preconditions2.areEqual(CallAlertService.callState.currentCallId, callId);
        // Reject is sent only for a current incoming call; either way the screen closes.
        if (isCurrent && service.isIncoming) service.sendCallEvent(callId, "reject");
        finish();
    }
}
