// Stand-in for Crashlytics' BreadcrumbSource.
package crashreport;

import crashlog.BreadcrumbHandler;

public interface BreadcrumbProvider {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
