// Stand-in for Crashlytics' BreadcrumbHandler; a type only.
package crashlog;

public interface BreadcrumbHandler {
}
