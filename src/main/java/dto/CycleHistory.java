package dto;

/** A program's cycle history. */
public class CycleHistory {
}
