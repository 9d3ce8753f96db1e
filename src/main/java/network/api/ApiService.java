/*
 * Declares the backend requests for Retrofit to implement. Each method returns an unsent Call: its
 * GET or POST annotation gives the path, its arguments give the Authorization header and query
 * parameters, and the client's converter turns any body object into the request body. Nothing goes
 * out until a caller runs execute or enqueue on the Call. A Call runs only once, so a retry needs
 * clone. Several paths serve a read on GET and a write on POST, and several notification-service
 * reads go by POST with a BaseRequest body.
 */
package network.api;

import app.data.FaqItem;
import app.model.ApiResponse;
import app.model.HealthCareDetail;
import app.model.OtpRequest;
import app.model.PurchaseDetail;
import app.model.Redemption;
import data.BaseRequest;
import dto.ContactInfo;
import dto.CycleHistory;
import dto.ServiceProviderQr;
import okhttp3.ResponseBody;
import java.util.List;
import model.Appointment;
import model.AppointmentPopUp;
import model.EmptyRequest;
import model.HealthCareRecord;
import model.HealthCareSummary;
import model.LdlcGoalResponse;
import model.LdlcRecord;
import model.LoginResponse;
import model.ProgramCategory;
import model.SignUpRequest;
import models.AccountDeleteBody;
import models.AccountDeleteRequest;
import models.AppointmentFrequency;
import models.AppointmentReschedule;
import models.AppointmentSchedule;
import models.HealthCareInfo;
import models.LdlcAvailability;
import models.NotificationRequest;
import network.model.ListItem;
import network.model.NotificationList;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's REST calls. Paths are relative to the base URL of the client that makes the
 * service (ApiClient, or a screen's own client for the notification service); auth is the whole
 * Authorization header ("bearer <token>"). Answers read as text come as
 * ResponseBody or String.
 */
public interface ApiService {
    // Sign-in: the user's credentials give the session; wrong ones answer {"error": "..."}.
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> login(@Field("userID") String userId, @Field("password") String password);

    // Credential: sign-in help, profile, password.
    @GET("credential/validate")
    Call<ResponseBody> validateCredential(@Header("Authorization") String auth, @Query("mobileNumber") String mobileNumber,
            @Query("program") String program, @Query("day") int day, @Query("month") int month);

    /**
     * Shares the credential/otp path with postCredentialOtp, and only the HTTP method tells the
     * two apart. Retrofit leaves out a query parameter whose value is null, so a null email sends
     * no email key at all.
     */
    @GET("credential/otp")
    Call<ResponseBody> requestCredentialOtp(@Header("Authorization") String auth, @Query("mobileNumber") String mobileNumber,
            @Query("program") String program, @Query("email") String email);

    /**
     * The OtpRequest goes as the body, and the answer stays a raw ResponseBody, which the caller
     * must read and close.
     */
    @POST("credential/otp")
    Call<ResponseBody> postCredentialOtp(@Header("Authorization") String auth, @Body OtpRequest request);

    /**
     * EmptyRequest still makes the converter write a body, and this call names no user itself, so
     * the auth header is its only identifying input.
     */
    @POST("credential/password/reset")
    Call<ResponseBody> resetPassword(@Header("Authorization") String auth, @Body EmptyRequest request);

    @POST("credential/password")
    Call<ResponseBody> updatePassword(@Header("Authorization") String auth, @Body AccountDeleteBody request);

    /**
     * Sends both the mobile number and the program. If program is null, Retrofit drops that key
     * and the check goes out with the number alone.
     */
    @GET("credential/duplicate")
    Call<ResponseBody> checkDuplicateCredential(@Header("Authorization") String auth, @Query("mobileNumber") String mobileNumber,
            @Query("program") String program);

    /**
     * Answers with a SignUpRequest, the same type that updateCredential and updateMobileNumber
     * post, so a fetched profile can be edited and sent back.
     */
    @GET("credential")
    Call<SignUpRequest> getCredential(@Header("Authorization") String auth, @Query("credentialID") String credentialID);

    /**
     * A Call<String> needs a converter on the client that can make a String from the answer body;
     * without one, Retrofit fails when the call is created.
     */
    @POST("credential")
    Call<String> updateCredential(@Header("Authorization") String auth, @Body SignUpRequest request);

    @POST("credential/mobile")
    Call<ResponseBody> updateMobileNumber(@Header("Authorization") String auth, @Body SignUpRequest request);

    /**
     * The path is relationships, and the answer must be a JSON array of strings.
     */
    @GET("relationships")
    Call<List<String>> fetchProgram(@Header("Authorization") String auth);

    // Sign-up and enrolment.
    @GET("signup/provider")
    Call<ServiceProviderQr> getServiceProvider(@Header("Authorization") String auth,
            @Query("serviceProviderId") String serviceProviderId, @Query("program") String program,
            @Query("doctorId") String doctorId);

    /**
     * Here signUpToken takes the place of the program that requestCredentialOtp sends, and
     * verifyOtp uses this same path with POST.
     */
    @GET("signup/otp")
    Call<ResponseBody> sendOtp(@Header("Authorization") String auth, @Query("mobileNumber") String mobileNumber,
            @Query("signUpToken") String signUpToken, @Query("email") String email);

    @GET("signup/duplicate")
    Call<ResponseBody> checkDuplicateMobile(@Header("Authorization") String auth, @Query("mobileNumber") String mobileNumber,
            @Query("signUpToken") String signUpToken);

    @POST("signup/otp")
    Call<ResponseBody> verifyOtp(@Header("Authorization") String auth, @Body OtpRequest request);

    /**
     * The terms arrive as a plain String for each program, so, like updateCredential, this call
     * needs a String-capable converter.
     */
    @GET("terms")
    Call<String> getTermsAndCondition(@Header("Authorization") String auth, @Query("program") String program);

    /**
     * enrolPatient and reEnrolPatient post the same SignUpRequest body and differ only in path,
     * enrolment or enrolment/renew.
     */
    @POST("enrolment")
    Call<ResponseBody> enrolPatient(@Header("Authorization") String auth, @Body SignUpRequest request);

    @POST("enrolment/renew")
    Call<ResponseBody> reEnrolPatient(@Header("Authorization") String auth, @Body SignUpRequest request);

    // Programs.
    @GET("enrolments")
    Call<List<ProgramCategory>> getCredentialEnrolment(@Header("Authorization") String auth,
            @Query("credentialID") String credentialID);

    /**
     * Same query and answer type as getCredentialEnrolment; only the path differs, programs
     * instead of enrolments.
     */
    @GET("programs")
    Call<List<ProgramCategory>> getEnrolledPrograms(@Header("Authorization") String auth,
            @Query("credentialID") String credentialID);

    /**
     * The image comes back as a String, not as a byte body.
     */
    @GET("programs/image")
    Call<String> getProgramImage(@Header("Authorization") String auth, @Query("program") String program);

    /**
     * Program content uses FaqItem, the same item type that getUserGuide answers with.
     */
    @GET("programs/content")
    Call<List<FaqItem>> getProgramContent(@Header("Authorization") String auth, @Query("program") String program);

    @GET("programs/cycle")
    Call<CycleHistory> getCycleHistory(@Header("Authorization") String auth, @Query("program") String program);

    @GET("contact")
    Call<ContactInfo> getContactInfo(@Header("Authorization") String auth, @Query("program") String program);

    // Appointments and reminders.
    @GET("appointments")
    Call<List<Appointment>> getAppointments(@Header("Authorization") String auth,
            @Query("enrolmentPOWERID") String enrolmentPowerId);

    /**
     * Upcoming and previous appointments come from separate paths but use the same
     * enrolmentPOWERID key as getAppointments. That key is sent exactly as written, in that case.
     */
    @GET("appointments/upcoming")
    Call<List<Appointment>> getUpcomingAppointments(@Header("Authorization") String auth,
            @Query("enrolmentPOWERID") String enrolmentPowerId);

    @GET("appointments/previous")
    Call<List<Appointment>> getPreviousAppointments(@Header("Authorization") String auth,
            @Query("enrolmentPOWERID") String enrolmentPowerId);

    @GET("appointments/popup")
    Call<AppointmentPopUp> getAppointmentPopUp(@Header("Authorization") String auth,
            @Query("enrolmentPOWERID") String enrolmentPowerId);

    /**
     * Scheduling and rescheduling post distinct body types, AppointmentSchedule and
     * AppointmentReschedule.
     */
    @POST("appointments/schedule")
    Call<ResponseBody> scheduleAppointment(@Header("Authorization") String auth, @Body AppointmentSchedule request);

    @POST("appointments/reschedule")
    Call<ResponseBody> rescheduleAppointment(@Header("Authorization") String auth, @Body AppointmentReschedule request);

    /**
     * The reminder setting is read here with GET, and updateAppointmentFrequency writes it with
     * POST on the same reminders path.
     */
    @GET("reminders")
    Call<ApiResponse> getNotificationSetting(@Header("Authorization") String auth,
            @Query("enrolmentPOWERID") String enrolmentPowerId);

    /**
     * The appointment id and status go as query parameters and there is no body argument, so
     * Retrofit sends this POST with an empty body.
     */
    @POST("appointments/status")
    Call<ResponseBody> updateAppointmentStatus(@Header("Authorization") String auth, @Query("appointmentId") String appointmentId,
            @Query("status") String status);

    @POST("reminders")
    Call<ResponseBody> updateAppointmentFrequency(@Header("Authorization") String auth, @Body AppointmentFrequency request);

    // LDL-C results.
    @GET("ldlc/option")
    Call<LdlcGoalResponse> getLdlcOption(@Header("Authorization") String auth, @Query("program") String program);

    /**
     * Keyed by enrolmentID, not by program as getLdlcOption is.
     */
    @GET("ldlc/availability")
    Call<LdlcAvailability> getLdlcAvailability(@Header("Authorization") String auth,
            @Query("enrolmentID") String enrolmentID);

    /**
     * saveLdlc and getLdlcResults share the ldlc path and are told apart by POST and GET: one
     * LdlcRecord goes in, a list comes out.
     */
    @POST("ldlc")
    Call<ResponseBody> saveLdlc(@Header("Authorization") String auth, @Body LdlcRecord record);

    /**
     * Any of submissionDate, dateFrom and dateTo passed as null is left out of the URL. So the
     * same call serves a single date, a range, or neither.
     */
    @GET("ldlc")
    Call<List<LdlcRecord>> getLdlcResults(@Header("Authorization") String auth, @Query("submissionDate") String submissionDate,
            @Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo);

    /**
     * Fetches one record by its ldlcID, on its own details path.
     */
    @GET("ldlc/details")
    Call<LdlcRecord> getLdlcResult(@Header("Authorization") String auth, @Query("ldlcID") String ldlcID);

    // Proof of purchase and redemption.
    @GET("purchases/validity")
    Call<Integer> getPurchaseValidityPeriod(@Header("Authorization") String auth, @Query("program") String program);

    /**
     * The PurchaseDetail posted here is the same type that the history and detail reads return.
     */
    @POST("purchases")
    Call<ResponseBody> postProofOfPurchase(@Header("Authorization") String auth, @Body PurchaseDetail request);

    /**
     * Retrofit turns a List given to a query parameter into one status parameter per element, in
     * list order. An empty list sends no status at all.
     */
    @GET("purchases")
    Call<List<PurchaseDetail>> getPurchaseHistory(@Header("Authorization") String auth,
            @Query("latestPurchaseDate") String latestPurchaseDate, @Query("dateFrom") String dateFrom,
            @Query("dateTo") String dateTo, @Query("status") List<String> statuses);

    @GET("purchases/details")
    Call<PurchaseDetail> getPurchaseDetail(@Header("Authorization") String auth,
            @Query("purchaseHistoryID") String purchaseHistoryID);

    /**
     * The current path returns one Redemption. The bare redemptions path returns the list on GET
     * and takes a new redemption on POST.
     */
    @GET("redemptions/current")
    Call<Redemption> getRedemption(@Header("Authorization") String auth, @Query("enrolmentID") String enrolmentID);

    @GET("redemptions")
    Call<List<Redemption>> getRedemptionList(@Header("Authorization") String auth,
            @Query("enrolmentID") String enrolmentID);

    @POST("redemptions")
    Call<ResponseBody> redeem(@Header("Authorization") String auth, @Body Redemption request);

    // Notification service (its own base URLs): device, account, notifications, health care.
    // The notification service's own token for the signed-in user: {"token": "..."}.
    @POST("token")
    Call<ResponseBody> getToken(@Header("Authorization") String auth);

    /**
     * Apart from login, this is the only call without an Authorization header, so the
     * NotificationRequest body is all the server receives.
     */
    @POST("device")
    Call<ResponseBody> registerDevice(@Body NotificationRequest request);

    @POST("device/logout")
    Call<ResponseBody> logoutDeviceCredential(@Header("Authorization") String auth, @Body BaseRequest request);

    /**
     * Both deletion calls take the same AccountDeleteRequest body and differ only in path,
     * account/deletion/request and account/deletion.
     */
    @POST("account/deletion/request")
    Call<ResponseBody> requestAccountBeforeDeletion(@Header("Authorization") String auth, @Body AccountDeleteRequest request);

    @POST("account/deletion")
    Call<ResponseBody> requestAccountDeletion(@Header("Authorization") String auth, @Body AccountDeleteRequest request);

    /**
     * A read done with POST: the BaseRequest body carries the input, and the answer wraps the
     * items in NotificationList.notifications.
     */
    @POST("notifications")
    Call<NotificationList> getNotificationList(@Header("Authorization") String auth, @Body BaseRequest request);

    /**
     * The body is a ListItem, and its id-only constructor lets a caller build this body from a
     * notification's id alone.
     */
    @POST("notifications/read")
    Call<ResponseBody> markNotificationAsRead(@Header("Authorization") String auth, @Body ListItem item);

    /**
     * A POST to notifications/setting. setNotificationOnOff posts to a separate path,
     * notifications/setting/update.
     */
    @POST("notifications/setting")
    Call<ResponseBody> getNotificationOnOff(@Header("Authorization") String auth, @Body BaseRequest request);

    @POST("notifications/setting/update")
    Call<ResponseBody> setNotificationOnOff(@Header("Authorization") String auth, @Body BaseRequest request);

    /**
     * The four health care calls each POST a BaseRequest and differ only in path and in the item
     * type of the answer list.
     */
    @POST("healthcare/latest")
    Call<List<HealthCareRecord>> getHealthCareInfo(@Header("Authorization") String auth, @Body BaseRequest request);

    @POST("healthcare/summary")
    Call<List<HealthCareSummary>> getHealthCareSummary(@Header("Authorization") String auth, @Body BaseRequest request);

    @POST("healthcare/categories")
    Call<List<HealthCareInfo>> getHealthcareCategories(@Header("Authorization") String auth, @Body BaseRequest request);

    /**
     * Retrofit takes a Content-Type header argument as the body's media type, overriding the one
     * the converter gives the BaseRequest body.
     */
    @POST("healthcare/details")
    Call<List<HealthCareDetail>> getHealthcareDetails(@Header("Authorization") String auth,
            @Header("Content-Type") String contentType, @Body BaseRequest request);

    /**
     * Answers with FaqItem items, like getProgramContent, but the items are chosen by the
     * BaseRequest body rather than by a program query.
     */
    @POST("userguide")
    Call<List<FaqItem>> getUserGuide(@Header("Authorization") String auth, @Body BaseRequest request);
}
