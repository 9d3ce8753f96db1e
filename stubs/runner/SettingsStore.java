// Stand-in for a datatransport dependency type the factories take; a type only.
package runner;

public interface SettingsStore {
}
