package unnamed;

/**
 * Cases of DialogClickHandler of other versions that nothing in the tree creates (no new
 * DialogClickHandler with these kinds exists): a view-state controller's dialog (ActivityController,
 * which the tree lacks) and the Wi-Fi settings button of ButtonDialogFragment (which now opens the
 * settings itself); kept out of the build until a caller shows what they are.
 */
final class DialogClickHandlerSpare {

    // case 7:
    static void case7() {
        ActivityController controller = (ActivityController) target;
        ViewState state = controller.state;
        state.status = 9;
        controller.stateHandler.render(state);
        break;
    }

    // default:
    static void defaultKind() {
        ((ButtonDialogFragment) target).callback.b(new Intent("android.settings.WIFI_SETTINGS"));
        break;
    }
}
