package unnamed;

/**
 * The base of a screen that hosts the runners of a chamber test unit. The runners show their
 * patterns in its views and post their UI work to it.
 */
public abstract class TestActivity extends BaseActivity {}
