/*
 * A Robolectric test that creates the app's Application, starts MasterActivity through a launcher
 * intent, sends one method call through the activity's messenger, prints the reply and every
 * activity and service the app started, and checks that the call was answered. Channel, method and
 * arguments come from system properties with defaults, and plain turns the JSON arguments into
 * maps, lists and scalars before sending.
 */
package com.brareto.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.DartMessenger;

/**
 * Starts the app as Android does: the Application, then MasterActivity from the launcher intent.
 * Also the start command (README): -Dcall.channel, -Dcall.method and -Dcall.args (JSON) send one
 * call through the Flutter stand-in, and the reply and what the app started are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static ActivityController<MasterActivity> launch() {
        // The explicit class name makes the intent resolve to MasterActivity in the app's own
        // package, as a launcher tap would.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.brareto.social", MasterActivity.class.getName());
        // setup() drives the activity through create, start, resume and visible before returning
        // it.
        return Robolectric.buildActivity(MasterActivity.class, launcher).setup();
    }

    @Test
    public void startsFromLauncherAndAnswersTheCallSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Checks that Robolectric built the Application class the manifest declares.
        assertTrue(app instanceof BraretoApplication);
        ActivityController<MasterActivity> controller = launch();
        MasterActivity activity = controller.get();
        assertTrue(activity.getWindow() != null && !activity.isFinishing());

        String channel = System.getProperty("call.channel", "com.brareto.social/unregistered");
        String method = System.getProperty("call.method", "ping");
        // The argument text is wrapped as a JSON object's value so any JSON value parses, even a
        // bare number or string; with no property the text is null, which plain turns into Java
        // null.
        Object arguments = plain(new JSONObject("{\"value\":" + System.getProperty("call.args", "null") + "}").get("value"));
        DartMessenger.PendingReply reply = activity.messenger.invokeMethod(channel, method, arguments);
        System.out.println("call: " + channel + " " + method + " " + arguments);
        System.out.println("reply: " + reply);
        // Drains the shadow application's queue of started activities, one intent per pass until
        // it returns null.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("started activity: " + started);
        }
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("started service: " + started);
        }
        // The reply must already be done when invokeMethod returns; nothing here waits for it.
        assertTrue("the channel answers", reply.done);
        if (!activity.messenger.hasHandler(channel)) {
            // A channel that no handler serves answers empty, as Flutter's "not implemented".
            assertEquals(null, reply.value);
        }
    }

    /** JSON values as the standard codec's plain values: maps, lists, strings, numbers, booleans. */
    static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL, the JSON null marker, becomes Java null; strings, numbers and booleans
        // pass through unchanged.
        return json == JSONObject.NULL ? null : json;
    }
}
