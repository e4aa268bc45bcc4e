/*
 * Builds one Config at class load, applies a ConfigBuilder of variant 26 to it, and shares it as
 * DEFAULT_CONFIG.
 */
package unnamed;

public abstract class DefaultConfig {

    public static final Config DEFAULT_CONFIG;

    static {
        final ConfigBuilder configBuilder = new ConfigBuilder((byte) 26);
        final Config config = new Config();
        configBuilder.configure(config);

        DEFAULT_CONFIG = config;
    }
}
