// Stand-in for the remote config component: hands out the one config client.
package config;

public final class RemoteConfigService {
    private final ProfileRepository repository = new ProfileRepository();

    public final ProfileRepository getDefault() {
        return repository;
    }
}
