package unnamed;

/** Stand-in for CameraX's UseCase as the use-case utilities see it: a UseCase with its current (merged) config. */
public abstract class CameraUseCase extends UseCase {
    public UseCaseSettings currentConfig;

    protected CameraUseCase(yu3 config, UseCaseSettings currentConfig) {
        super(config);
        this.currentConfig = currentConfig;
    }

    /** As CameraX's UseCase(currentConfig): the use case's own options are its current config. */
    protected CameraUseCase(yu3 config) {
        super(config);
        this.currentConfig = new UseCaseSettings() {
            @Override
            public Object retrieveOption(fs option, Object valueIfMissing) {
                return config.options.containsKey(option) ? config.options.get(option) : valueIfMissing;
            }

            @Override
            public Object retrieveRequiredOption(fs option) {
                if (!config.options.containsKey(option)) {
                    throw new IllegalArgumentException("Option does not exist: " + option);
                }
                return config.options.get(option);
            }

            @Override
            public boolean containsOption(fs option) {
                return config.options.containsKey(option);
            }
        };
    }
}
