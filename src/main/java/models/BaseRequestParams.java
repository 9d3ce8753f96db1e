package models;

/** Only names the BaseRequest constructor that callers pick with a typed null. */
public final class BaseRequestParams {
    private BaseRequestParams() {
    }
}
