/*
 * Assembles server addresses and page URLs from static host fields and two switches: SERVER_MODE
 * picks development-side or live hosts, and HTTPS_MODE picks the scheme. Each server getter
 * recomputes its result on every call, so changing these public static fields at run time
 * redirects later calls. Most page getters append fixed paths to the main or co server URL.
 * isServerUrl and isOwnPage compare hosts against all six server URLs to decide which pages count
 * as the app's own.
 */
package kr.rensania.network;

import android.net.Uri;

/**
 * ServerUrl을 조회하기 위한 클래스
 */
public class URLManager {


    /**개발모드면 true, 운영모드면 false**/
    public static final Boolean DEBUG_MODE = false;
    /**
     * Mutable copy of DEBUG_MODE that every server getter reads. With DEBUG_MODE false, live hosts
     * are used until something sets this field to true.
     */
    public static Boolean SERVER_MODE = DEBUG_MODE;

    //https면 true, http면 false
    public static Boolean HTTPS_MODE = true;


    public static String SERVER_HTTP = "http://";
    public static String SERVER_HTTPS = "https://";

    public static String SERVER_URL = "worker.taskhub.example";
    /**
     * The other getters compare SERVER_URL_DEBUG with SERVER_URL_DEV_MAIN. While the two are
     * equal, as initialised, those getters pick the _DEV hosts; if SERVER_URL_DEBUG is set to
     * anything else, they pick the _STG hosts.
     */
    public static String SERVER_URL_DEBUG = "dev.taskhub.example";
    public static String SERVER_URL_DEV_MAIN = "dev.taskhub.example";

    public static String SERVER_URL_STG = "stg.taskhub.example";
    public static String SERVER_URL_FO_DEV = "devfo.taskhub.example";
    public static String SERVER_URL_FO_STG = "stgfo.taskhub.example";

    public static String SERVER_URL_JOBS = "jobs.taskhub.example";
    public static String SERVER_URL_JOBS_DEV = "devjobs.taskhub.example";
    public static String SERVER_URL_JOBS_STG = "stgjobs.taskhub.example";

    public static String SERVER_URL_JOBS_API = "jobsapi.taskhub.example";
    public static String SERVER_URL_JOBS_API_DEV = "devjobsapi.taskhub.example";
    public static String SERVER_URL_JOBS_API_STG = "stgjobsapi.taskhub.example";

    public static String SERVER_URL_MY = "my.taskhub.example";
    public static String SERVER_URL_MY_DEV = "devmy.taskhub.example";
    public static String SERVER_URL_MY_STG = "stgmy.taskhub.example";

    public static String SERVER_URL_FO_API = "foapi.taskhub.example";
    public static String SERVER_URL_FO_API_DEV = "devfoapi.taskhub.example";
    public static String SERVER_URL_FO_API_STG = "stgfoapi.taskhub.example";

    public static String SERVER_URL_CO_API = "client.taskhub.example";
    public static String SERVER_URL_CO_API_DEV = "devco.taskhub.example";
    public static String SERVER_URL_CO_API_STG = "stgco.taskhub.example";


    /**
     * Lazily created shared instance. Every other member is static, so callers need no instance to
     * build URLs.
     */
    private static URLManager instance;

    public static URLManager getInstance(){
        if(instance == null){
            instance = new URLManager();
        }
        return instance;
    }

    /**개발서버로 설정하면 SERVER_URL_DEBUG, 운영이면 SERVER_URL**/
    public static String getServerUrl(){
        // The result is scheme plus host with no trailing slash, so the page getters below can
        // append paths that start with a slash. For example, SERVER_MODE false with HTTPS_MODE
        // true gives SERVER_HTTPS followed by SERVER_URL.
        String resultStr="";
        if(SERVER_MODE) {
            resultStr = getServerHttp() +
                    SERVER_URL_DEBUG;
        } else {
            resultStr = getServerHttp() +
                    SERVER_URL;
        }
        return resultStr;
    }
    /**
     * Three-way choice shared by the jobs, jobs API, UFO, co and my getters. It returns the live
     * host when SERVER_MODE is false, otherwise the _DEV host when the debug host equals
     * SERVER_URL_DEV_MAIN, otherwise the _STG host.
     */
    public static String getJobsServerUrl() {
        String resultStr="";
        if(SERVER_MODE) {
            if(SERVER_URL_DEBUG.equals(SERVER_URL_DEV_MAIN)){
                resultStr = getServerHttp() +
                        SERVER_URL_JOBS_DEV;
            } else {
                resultStr = getServerHttp() +
                        SERVER_URL_JOBS_STG;
            }
        } else {
            resultStr = getServerHttp() +
                    SERVER_URL_JOBS;
        }
        return resultStr;
    }
    public static String getJobsAPIServerUrl() {
        String resultStr="";
        if(SERVER_MODE) {
            if(SERVER_URL_DEBUG.equals(SERVER_URL_DEV_MAIN)){
                resultStr = getServerHttp() +
                        SERVER_URL_JOBS_API_DEV;
            } else {
                resultStr = getServerHttp() +
                        SERVER_URL_JOBS_API_STG;
            }
        } else {
            resultStr = getServerHttp() +
                    SERVER_URL_JOBS_API;
        }
        return resultStr;
    }

    /**
     * Uses the FO_API host fields, not SERVER_URL_FO_DEV or SERVER_URL_FO_STG.
     */
    public static String getUFOServerUrl() {
        String resultStr="";
        if(SERVER_MODE) {
            if(SERVER_URL_DEBUG.equals(SERVER_URL_DEV_MAIN)){
                resultStr = getServerHttp() +
                        SERVER_URL_FO_API_DEV;
            } else {
                resultStr = getServerHttp() +
                        SERVER_URL_FO_API_STG;
            }
        } else {
            resultStr = getServerHttp() +
                    SERVER_URL_FO_API;
        }
        return resultStr;
    }

    public static String getCoServerUrl() {
        String resultStr="";
        if(SERVER_MODE) {
            if(SERVER_URL_DEBUG.equals(SERVER_URL_DEV_MAIN)){
                resultStr = getServerHttp() +
                        SERVER_URL_CO_API_DEV;
            } else {
                resultStr = getServerHttp() +
                        SERVER_URL_CO_API_STG;
            }
        } else {
            resultStr = getServerHttp() +
                    SERVER_URL_CO_API;
        }
        return resultStr;
    }
    public static String getMyServerUrl() {
        String resultStr="";
        if(SERVER_MODE) {
            if(SERVER_URL_DEBUG.equals(SERVER_URL_DEV_MAIN)){
                resultStr = getServerHttp() +
                        SERVER_URL_MY_DEV;
            } else {
                resultStr = getServerHttp() +
                        SERVER_URL_MY_STG;
            }
        } else {
            resultStr = getServerHttp() +
                    SERVER_URL_MY;
        }
        return resultStr;
    }

    /**
     * The page URLs below are built from getServerUrl at call time, so they follow SERVER_MODE and
     * HTTPS_MODE.
     */
    public static String getMeberIntergrated (){
        return getServerUrl() + "/app/member/intergratedMember.do";
    }


    public static String getPersonalInfo (){
        return getServerUrl() + "/app/company/personalInfo.do";
    }

    public static String getAboutUs () {
        return getServerUrl() + "/app/company/guidance.do";
    }

    public static String getDormant() {
        return getServerUrl() + "/app/member/dormant.do";
    }

    public static String getSetPassword() {
        return getServerUrl() + "/app/member/setPassword.do";
    }

    public static String getChangePassword() {
        return getServerUrl() + "/app/member/changePassword.do";
    }

    public static String getMemberFirstMatching() {
        // The mode query parameter is what separates this page from getMatchingInfo, which uses
        // the same path with mode=update.
        return getServerUrl() + "/app/member/matching.do?mode=firstMatching";
    }


    public static String getMatchingInfo() {
        return getServerUrl() + "/app/member/matching.do?mode=update";
    }

    public static String getWorkHistory() {
        return getServerUrl() + "/app/member/work_history.do";
    }

    public static String getMemberModify(){
        return getServerUrl() + "/app/member/update.do";
    }

    public static String getMeberCert(){
        return getServerUrl() + "/app/member/cert.do?authWhereCd=CERT_MEMBER";
    }

    public static String getFindId(){ return getServerUrl() + "/app/member/findId.do";}

    public static String getFAQ() {
        // Fixed external guide URLs use plain http and ignore both SERVER_MODE and HTTPS_MODE.
        return "http://guide.taskhub.example/index.php/knowledge-base/faq/";
    }

    public static String getUseGuideAfter() {
        return "http://guide.taskhub.example/?utm_source=MA&utm_medium=slide_menu&utm_campaign=user_guide";
    }

    public static String getQNADetail(Long value){
        // value is joined by string concatenation, so a null Long puts the text null into the
        // query.
        return getServerUrl() + "/app/customer/qnaDetail.do?qnaId="+value;
    }

    /** True when the url's host is one of the app's own servers, the only hosts given its headers. */
    public static boolean isServerUrl(String url) {
        // A null url gives a null host, which never matches, so the method returns false. The
        // comparison is exact string equality on hosts. The list is rebuilt from the current mode
        // on each call, so a live host matches only while SERVER_MODE is false.
        String host = url == null ? null : Uri.parse(url).getHost();
        for (String server : new String[]{getServerUrl(), getMyServerUrl(), getJobsServerUrl(), getJobsAPIServerUrl(), getUFOServerUrl(), getCoServerUrl()}) {
            if (host != null && host.equals(Uri.parse(server).getHost())) return true;
        }
        return false;
    }

    /**
     * True when url is on one of the app's own servers or on the site of startUrl, the page a web
     * screen was opened on, or null (no page started yet); a web screen's bridge answers only
     * such pages.
     */
    public static boolean isOwnPage(String url, String startUrl) {
        // The null check on url must come first, because Uri.parse throws on a null string. Hosts
        // are compared with Objects.equals, so two absent hosts count as a match.
        return url == null || isServerUrl(url) || java.util.Objects.equals(Uri.parse(url).getHost(), Uri.parse(startUrl == null ? "" : startUrl).getHost());
    }

    public static String getServerHttp() {
        // Every server getter calls this, so flipping HTTPS_MODE changes the scheme of all of them
        // at once.
        if(HTTPS_MODE) {
            return SERVER_HTTPS;
        } else {
            return SERVER_HTTP;
        }
    }

    public static String getConfirmationAPI(String midCode) {
        // midCode is appended without encoding, so it must already be valid as a path segment.
        return getCoServerUrl() + "/project/entrance/"+ midCode;
    }

    public static String getProjectUrl(String midCode) {
        // Example: midCode M1 gives the co server URL followed by /project/task/M1/worker.
        return getCoServerUrl() + "/project/task/" +midCode+"/worker";
    }

    public static String getInspectionUrl(String projectCode, String taskCode) {
        // Both codes become consecutive path segments after /project/inspection/, in the order
        // given.
        return getCoServerUrl() + "/project/inspection/"+projectCode+"/"+taskCode;
    }
}
