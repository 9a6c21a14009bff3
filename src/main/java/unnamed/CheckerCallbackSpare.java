package unnamed;

/**
 * Cases of CheckerCallback that nothing in the tree creates (kinds made: 2-6, 8-20), over a class the tree does not have (InitializerLambda); kept out of the build.
 */
final class CheckerCallbackSpare {

    // kind 1
    static void kind_1() {
                ((InitializerLambda) target).accept(value);
                break;
    }
}
