/*
 * onListen sends nothing itself: events come only from the receiver it registers, and onCancel
 * unregisters and clears it, so a second cancel does nothing.
 */
package com.baseflow.geolocator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import unnamed.StateChecks;
import unnamed.StreamChannel;

/**
 * Stand-in for the geolocator plugin's service-status stream (flutter.baseflow.com/geolocator_service_updates_android):
 * while Dart listens, each change of the location providers sends the service status, 1 enabled or 0 disabled.
 */
public final class LocationServiceHandlerImpl implements StreamChannel.StreamHandler {
    public static final String CHANNEL = "flutter.baseflow.com/geolocator_service_updates_android";
    public final Context context;
    public BroadcastReceiver receiver;

    public LocationServiceHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onListen(Object arguments, StreamChannel.EventSink events) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.success(StateChecks.isSatisfied(context) ? 1 : 0);
            }
        };
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onCancel(Object arguments) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
