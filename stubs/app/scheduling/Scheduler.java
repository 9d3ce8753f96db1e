// Stand-in for datatransport's work scheduler; a type only.
package app.scheduling;

public interface Scheduler {
}
