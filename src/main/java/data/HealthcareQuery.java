package data;

/** Only names the BaseRequest constructor that the shrunk code picks with a typed null. */
public final class HealthcareQuery {
    private HealthcareQuery() {
    }
}
