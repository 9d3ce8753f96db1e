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
import ha.e0_2;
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
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import sa.b_2;

/**
 * The backend's REST calls. Paths are relative to the base URL of the client that makes the
 * service (ApiClient, or a screen's own client for the notification service); auth is the whole
 * Authorization header ("bearer <token>"). Answers read as text come as e0_2 bodies or Strings.
 */
public interface ApiService {
    // Sign-in: the user's credentials give the session; wrong ones answer {"error": "..."}.
    @FormUrlEncoded
    @POST("login")
    b_2<LoginResponse> login(@Field("userID") String userId, @Field("password") String password);

    // Credential: sign-in help, profile, password.
    @GET("credential/validate")
    b_2<e0_2> validateCredential(@Header("Authorization") String auth, @Query("mobileNumber") String mobileNumber,
            @Query("program") String program, @Query("day") int day, @Query("month") int month);

    @GET("credential/otp")
    b_2<e0_2> requestCredentialOtp(@Header("Authorization") String auth, @Query("mobileNumber") String mobileNumber,
            @Query("program") String program, @Query("email") String email);

    @POST("credential/otp")
    b_2<e0_2> postCredentialOtp(@Header("Authorization") String auth, @Body OtpRequest request);

    @POST("credential/password/reset")
    b_2<e0_2> resetPassword(@Header("Authorization") String auth, @Body EmptyRequest request);

    @POST("credential/password")
    b_2<e0_2> updatePassword(@Header("Authorization") String auth, @Body AccountDeleteBody request);

    @GET("credential/duplicate")
    b_2<e0_2> checkDuplicateCredential(@Header("Authorization") String auth, @Query("mobileNumber") String mobileNumber,
            @Query("program") String program);

    @GET("credential")
    b_2<SignUpRequest> getCredential(@Header("Authorization") String auth, @Query("credentialID") String credentialID);

    @POST("credential")
    b_2<String> updateCredential(@Header("Authorization") String auth, @Body SignUpRequest request);

    @POST("credential/mobile")
    b_2<e0_2> updateMobileNumber(@Header("Authorization") String auth, @Body SignUpRequest request);

    @GET("relationships")
    b_2<List<String>> fetchProgram(@Header("Authorization") String auth);

    // Sign-up and enrolment.
    @GET("signup/provider")
    b_2<ServiceProviderQr> getServiceProvider(@Header("Authorization") String auth,
            @Query("serviceProviderId") String serviceProviderId, @Query("program") String program,
            @Query("doctorId") String doctorId);

    @GET("signup/otp")
    b_2<e0_2> sendOtp(@Header("Authorization") String auth, @Query("mobileNumber") String mobileNumber,
            @Query("signUpToken") String signUpToken, @Query("email") String email);

    @GET("signup/duplicate")
    b_2<e0_2> checkDuplicateMobile(@Header("Authorization") String auth, @Query("mobileNumber") String mobileNumber,
            @Query("signUpToken") String signUpToken);

    @POST("signup/otp")
    b_2<e0_2> verifyOtp(@Header("Authorization") String auth, @Body OtpRequest request);

    @GET("terms")
    b_2<String> getTermsAndCondition(@Header("Authorization") String auth, @Query("program") String program);

    @POST("enrolment")
    b_2<e0_2> enrolPatient(@Header("Authorization") String auth, @Body SignUpRequest request);

    @POST("enrolment/renew")
    b_2<e0_2> reEnrolPatient(@Header("Authorization") String auth, @Body SignUpRequest request);

    // Programs.
    @GET("enrolments")
    b_2<List<ProgramCategory>> getCredentialEnrolment(@Header("Authorization") String auth,
            @Query("credentialID") String credentialID);

    @GET("programs")
    b_2<List<ProgramCategory>> getEnrolledPrograms(@Header("Authorization") String auth,
            @Query("credentialID") String credentialID);

    @GET("programs/image")
    b_2<String> getProgramImage(@Header("Authorization") String auth, @Query("program") String program);

    @GET("programs/content")
    b_2<List<FaqItem>> getProgramContent(@Header("Authorization") String auth, @Query("program") String program);

    @GET("programs/cycle")
    b_2<CycleHistory> getCycleHistory(@Header("Authorization") String auth, @Query("program") String program);

    @GET("contact")
    b_2<ContactInfo> getContactInfo(@Header("Authorization") String auth, @Query("program") String program);

    // Appointments and reminders.
    @GET("appointments")
    b_2<List<Appointment>> getAppointments(@Header("Authorization") String auth,
            @Query("enrolmentPOWERID") String enrolmentPowerId);

    @GET("appointments/upcoming")
    b_2<List<Appointment>> getUpcomingAppointments(@Header("Authorization") String auth,
            @Query("enrolmentPOWERID") String enrolmentPowerId);

    @GET("appointments/previous")
    b_2<List<Appointment>> getPreviousAppointments(@Header("Authorization") String auth,
            @Query("enrolmentPOWERID") String enrolmentPowerId);

    @GET("appointments/popup")
    b_2<AppointmentPopUp> getAppointmentPopUp(@Header("Authorization") String auth,
            @Query("enrolmentPOWERID") String enrolmentPowerId);

    @POST("appointments/schedule")
    b_2<e0_2> scheduleAppointment(@Header("Authorization") String auth, @Body AppointmentSchedule request);

    @POST("appointments/reschedule")
    b_2<e0_2> rescheduleAppointment(@Header("Authorization") String auth, @Body AppointmentReschedule request);

    @GET("reminders")
    b_2<ApiResponse> getNotificationSetting(@Header("Authorization") String auth,
            @Query("enrolmentPOWERID") String enrolmentPowerId);

    @POST("appointments/status")
    b_2<e0_2> updateAppointmentStatus(@Header("Authorization") String auth, @Query("appointmentId") String appointmentId,
            @Query("status") String status);

    @POST("reminders")
    b_2<e0_2> updateAppointmentFrequency(@Header("Authorization") String auth, @Body AppointmentFrequency request);

    // LDL-C results.
    @GET("ldlc/option")
    b_2<LdlcGoalResponse> getLdlcOption(@Header("Authorization") String auth, @Query("program") String program);

    @GET("ldlc/availability")
    b_2<LdlcAvailability> getLdlcAvailability(@Header("Authorization") String auth,
            @Query("enrolmentID") String enrolmentID);

    @POST("ldlc")
    b_2<e0_2> saveLdlc(@Header("Authorization") String auth, @Body LdlcRecord record);

    @GET("ldlc")
    b_2<List<LdlcRecord>> getLdlcResults(@Header("Authorization") String auth, @Query("submissionDate") String submissionDate,
            @Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo);

    @GET("ldlc/details")
    b_2<LdlcRecord> getLdlcResult(@Header("Authorization") String auth, @Query("ldlcID") String ldlcID);

    // Proof of purchase and redemption.
    @GET("purchases/validity")
    b_2<Integer> getPurchaseValidityPeriod(@Header("Authorization") String auth, @Query("program") String program);

    @POST("purchases")
    b_2<e0_2> postProofOfPurchase(@Header("Authorization") String auth, @Body PurchaseDetail request);

    @GET("purchases")
    b_2<List<PurchaseDetail>> getPurchaseHistory(@Header("Authorization") String auth,
            @Query("latestPurchaseDate") String latestPurchaseDate, @Query("dateFrom") String dateFrom,
            @Query("dateTo") String dateTo, @Query("status") List<String> statuses);

    @GET("purchases/details")
    b_2<PurchaseDetail> getPurchaseDetail(@Header("Authorization") String auth,
            @Query("purchaseHistoryID") String purchaseHistoryID);

    @GET("redemptions/current")
    b_2<Redemption> getRedemption(@Header("Authorization") String auth, @Query("enrolmentID") String enrolmentID);

    @GET("redemptions")
    b_2<List<Redemption>> getRedemptionList(@Header("Authorization") String auth,
            @Query("enrolmentID") String enrolmentID);

    @POST("redemptions")
    b_2<e0_2> redeem(@Header("Authorization") String auth, @Body Redemption request);

    // Notification service (its own base URLs): device, account, notifications, health care.
    // The notification service's own token for the signed-in user: {"token": "..."}.
    @POST("token")
    b_2<e0_2> getToken(@Header("Authorization") String auth);

    @POST("device")
    b_2<e0_2> registerDevice(@Body NotificationRequest request);

    @POST("device/logout")
    b_2<e0_2> logoutDeviceCredential(@Header("Authorization") String auth, @Body BaseRequest request);

    @POST("account/deletion/request")
    b_2<e0_2> requestAccountBeforeDeletion(@Header("Authorization") String auth, @Body AccountDeleteRequest request);

    @POST("account/deletion")
    b_2<e0_2> requestAccountDeletion(@Header("Authorization") String auth, @Body AccountDeleteRequest request);

    @POST("notifications")
    b_2<NotificationList> getNotificationList(@Header("Authorization") String auth, @Body BaseRequest request);

    @POST("notifications/read")
    b_2<e0_2> markNotificationAsRead(@Header("Authorization") String auth, @Body ListItem item);

    @POST("notifications/setting")
    b_2<e0_2> getNotificationOnOff(@Header("Authorization") String auth, @Body BaseRequest request);

    @POST("notifications/setting/update")
    b_2<e0_2> setNotificationOnOff(@Header("Authorization") String auth, @Body BaseRequest request);

    @POST("healthcare/latest")
    b_2<List<HealthCareRecord>> getHealthCareInfo(@Header("Authorization") String auth, @Body BaseRequest request);

    @POST("healthcare/summary")
    b_2<List<HealthCareSummary>> getHealthCareSummary(@Header("Authorization") String auth, @Body BaseRequest request);

    @POST("healthcare/categories")
    b_2<List<HealthCareInfo>> getHealthcareCategories(@Header("Authorization") String auth, @Body BaseRequest request);

    @POST("healthcare/details")
    b_2<List<HealthCareDetail>> getHealthcareDetails(@Header("Authorization") String auth,
            @Header("Content-Type") String contentType, @Body BaseRequest request);

    @POST("userguide")
    b_2<List<FaqItem>> getUserGuide(@Header("Authorization") String auth, @Body BaseRequest request);
}
