/*
 * Receives the bind result for HardwareInformation, turns the returned binder into a
 * HardwareInfoService and hands it to the owner for parsing. A local implementation in the same
 * process is used directly; otherwise the binder is wrapped in a proxy, and a null binder is
 * ignored.
 */
package com.google.android.apps.diagnosticstool.common.hardwareinfo;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import unnamed.HardwareInfoService;
import unnamed.HardwareInfoServiceProxy;

class HardwareInformation$1 implements ServiceConnection {
    final HardwareInformation owner;

    public HardwareInformation$1(HardwareInformation information) {
        this.owner = information;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        HardwareInfoService hardwareInfo;
        if (binder == null) {
            hardwareInfo = null;
        } else {
            // Looks up an in-process implementation under the service's interface descriptor; a
            // binder from another process yields no match, so the proxy is built instead.
            IInterface iface = binder.queryLocalInterface("com.google.android.hardwareinfo.IHardwareInfoService");
            if (iface instanceof HardwareInfoService) {
                hardwareInfo = (HardwareInfoService) iface;
            } else {
                hardwareInfo = new HardwareInfoServiceProxy(binder);
            }
        }

        if (hardwareInfo == null) {
            return;
        }

        this.owner.parseHardwareInfo(hardwareInfo);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
