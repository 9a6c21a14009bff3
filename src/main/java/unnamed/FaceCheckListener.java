package unnamed;

/**
 * The completion listener as {@link CheckResult}'s face-up and face-down passes take it. It is a
 * {@link CheckCompleteListener}, so a checker's pass may be started with either.
 */
public interface FaceCheckListener extends CheckCompleteListener {}
