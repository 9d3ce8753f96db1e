// Stand-in for datatransport's event store; a type only.
package data;

public interface Repository {
}
