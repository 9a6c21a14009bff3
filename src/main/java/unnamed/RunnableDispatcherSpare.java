package unnamed;

/**
 * Cases of RunnableDispatcher that nothing in the tree creates (its creators use ids 7 and 10 to
 * 20): the R8 lambda bridges of another build of the self-check runners (this tree's runners use
 * Java lambdas and have no `$r8$lambda$` methods), and a CheckListener with a `finished` field
 * (CheckListener is an interface here). Kept out of the build.
 */
final class RunnableDispatcherSpare {

    // case 14:
    static void case14() {
        ((CheckListener) target).finished = true;
        break;
    }

    // case 9:
    static void case9() {
        TouchRunner.$r8$lambda$ZqNDQpQ7VAHhi2137C6YAzxVktQ((TouchRunner) target);
        break;
    }

    // case 8:
    static void case8() {
        TouchRunner.$r8$lambda$bCyukm27YEijleuK_7vMTvWMv6I((TouchRunner) target);
        break;
    }

    // case 6:
    static void case6() {
        FrontCameraRunner.$r8$lambda$prZP_bGdrBn8hjN_CMDS0wQ88wc((FrontCameraRunner) target);
        break;
    }

    // case 5:
    static void case5() {
        FrontCameraRunner.$r8$lambda$dvOYqarjFz2hm14TwYaKdJhM9gc((FrontCameraRunner) target);
        break;
    }

    // case 4:
    static void case4() {
        DisplayRunner.$r8$lambda$JofZPAJMsxe7M38IAv14vOpZwEI((DisplayRunner) target);
        break;
    }

    // case 3:
    static void case3() {
        DisplayRunner.$r8$lambda$rTnaPOSFgHtArG_JP4QmVE0_Awk((DisplayRunner) target);
        break;
    }

    // case 2:
    static void case2() {
        DisplayRunner.$r8$lambda$IppM_eOtxOIdDfnONUHBp01RqE0((DisplayRunner) target);
        break;
    }

    // case 1:
    static void case1() {
        CameraFlashRunner.$r8$lambda$4Qmr8h66SFHYPnIMaGQMKL0pzPc((CameraFlashRunner) target);
        break;
    }

    // case 0:
    static void case0() {
        CameraFlashRunner.$r8$lambda$yzyYteyRypF9qXcyhKpIyCzhFW4((CameraFlashRunner) target);
        break;
    }
}
