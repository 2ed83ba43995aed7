package be.pellatix.advertising.banner.builder

/**
 * Turns one input into one output.
 */
public interface Builder<Input, Output> {
    public fun build(input: Input): Output
}
