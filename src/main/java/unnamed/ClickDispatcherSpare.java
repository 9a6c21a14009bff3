package unnamed;

import com.google.android.apps.diagnosticstool.checker.touchpanel.TouchPanelCheckerActivity;

/**
 * The start of another touch panel version that R8 merged into ClickDispatcher case 10: a
 * TouchPanelController (activity, lifecycleOwner, state, listener) that observes a BatteryState
 * view model's primary and secondary state through HeadsetEventHandler 3/4 (see
 * HeadsetEventHandlerSpare) and a TouchPanelTracker. The tree's TouchPanelCheckerActivity has none
 * of these (its start is its TouchPanelViewModel's start()), so case 10 keeps its countdown lines
 * and calls that; this body is kept out of the build until a caller shows what it is.
 */
final class ClickDispatcherSpare {

    // case 10 (after the countdown is cancelled):
    static void case10(TouchPanelCheckerActivity touchActivity) {
                TouchPanelController checkerInstance = touchActivity.controller;

                // Observe the view model's state and start the checker
                au fragment = checkerInstance.activity;
                BatteryState vm = (BatteryState) new aue(fragment).a(BatteryState.class);
                atb primaryLiveData = vm.primaryState;
                ast lifecycleOwner = checkerInstance.lifecycleOwner;
                // HallSensor is not involved here. The handler indices 3 and 4 select how
                // HeadsetEventHandler treats the primary and the secondary state.
                primaryLiveData.d(lifecycleOwner, new HeadsetEventHandler(checkerInstance, 3));
                vm.secondaryState.d(lifecycleOwner, new HeadsetEventHandler(checkerInstance, 4));
                new TouchPanelTracker(fragment, lifecycleOwner, vm);
                // state is set to 2 before the listener is notified, so the listener sees the new
                // state.
                checkerInstance.state = 2;
                checkerInstance.listener.onStateChanged();
    }
}
