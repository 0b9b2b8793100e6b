package unnamed;

/**
 * One promoted app of the home screen's list, as the app-list server and the Tbl_App cache hold
 * it.
 */
public class AppModel {
    private String appName;
    private String appLink;
    private String appLogo;
    private String appBanner;
    private String appAccount;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppBanner(String appBanner) {
        this.appBanner = appBanner;
    }

    public void setAppAccount(String appAccount) {
        this.appAccount = appAccount;
    }
}
