package unnamed;

/**
 * Library-internal code that R8 merged into DialogClickListener (androidx.fragment: the body of
 * Fragment.startActivity(Intent), the host check and FragmentHostCallback's start call, inlined in
 * case 8); nothing of the app reaches it; kept out of the build. Case 8 calls
 * Fragment.startActivity itself.
 */
final class DialogClickListenerInternals {

    // case 8 (after `Object obj = this.target;`):
    static void case8() {
                az host = ((FragmentHost) obj).host;
                if (host == null) {
                    throw new IllegalStateException(FormatUtil.concat(obj, "Fragment ", " not attached to Activity"));
                }
                host.d(intent3, -1);
    }
}
