package model;

/** An enrolled program, as the enrolment and program lists return it. */
public class ProgramCategory {
}
