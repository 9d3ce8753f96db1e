// Stand-in for Firebase's ComponentContainer (shrunk); a type only.
package k7;

public interface t_2 {
}
