package unnamed;

/**
 * An animation spec whose length is a fixed duration plus a delay.
 */
public interface DurationBasedAnimationSpec extends lh3 {
	@Override
	default long b(hf initialValue, hf targetValue, hf initialVelocity) {
		int duration = k();
		// The delay is added before converting milliseconds to nanoseconds: 300 ms plus a 100 ms
		// delay gives 400,000,000.
		return (o() + duration) * 1_000_000L;
	}

    /**
     * Duration of the animation in milliseconds.
     */
	int k();

    /**
     * Delay before the animation starts, in milliseconds.
     */
	int o();
}
