package com.google.android.apps.pixel.support.boostdatalib.client.localservice;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import kotlin.coroutines.CoroutineContext;

import unnamed.ContextPermissionHelper;
import unnamed.DataLayerServiceStub;
import unnamed.GeneratedServiceBase;
import unnamed.StatusCallback;

/**
 * The app's own boost-data service (ACTION_BOOST_DATA_LOCAL_SERVICE), bound when the system package
 * has none. GeneratedServiceBase injects its fields on creation; a bind answers the data-layer
 * binder, which checks each request's calling package and runs it in backgroundContext through
 * apiProxyHelper.
 */
public class ClientLocalService extends GeneratedServiceBase {
    public Context context;
    public CoroutineContext backgroundContext;
    public ContextPermissionHelper apiProxyHelper;
    /** The one status callback a client registered; null when none is. */
    public StatusCallback statusCallback;

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return new DataLayerServiceStub(this);
    }
}
