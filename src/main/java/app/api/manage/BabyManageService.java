/*
 * Declares Retrofit POST endpoints for list and detail reads, saves, deletes, approvals and change
 * records, plus lookups of centres, workers, configuration and sites. Reads return ApiResponse
 * wrappers holding either a list or a single bean, while write calls return the raw ResponseBody,
 * which callers parse and close themselves. The same key can carry different Java types across
 * calls: ciid is a String in the caretaker calls but an int in saveSignRecordInfo, and biid is an
 * int in most calls but a String in getReportInfo. Each returned Observable is cold, so a request
 * is sent only on subscription and each resubscription sends it again.
 */
package app.api.manage;

import app.base.ApiResponse;

import com.lannovia.thousandday_android.model.bean.manage.BabyBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyChangeBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyChangeDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.CentreBean;
import com.lannovia.thousandday_android.model.bean.manage.NurturerSubjectPlanBean;
import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;
import com.lannovia.thousandday_android.model.bean.manage.ReportInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.SignBean;
import com.lannovia.thousandday_android.model.bean.manage.SignDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.SiteAllocationBean;
import com.lannovia.thousandday_android.model.bean.manage.SubjectPlanBean;
import com.lannovia.thousandday_android.model.bean.manage.SubjectPlanDetailBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.model.bean.other.PagePublicBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * By default Retrofit parses a method's annotations on its first invocation, so a malformed
 * annotation here fails at that call rather than when the proxy is created.
 */
public interface BabyManageService {

    /**
     * Uses paging as elsewhere: page is always sent, and a null search is omitted from the form.
     */
    @FormUrlEncoded
    @POST("api/v3/getbabylist")
    Observable<ApiResponse<List<BabyBean>>> getBabyList(@Field("page") int page,
                                                        @Field("search") String search);

    @FormUrlEncoded
    @POST("api/v3/getbabyinfo")
    Observable<ApiResponse<BabyDetailBean>> getBabyInfo(@Field("id") int id);

    /**
     * Posts 52 form fields that are matched purely by position. Swapping two neighbouring
     * parameters of the same Java type, such as fatherName and fatherAge, still compiles but sends
     * each value under the other's key. Several parameter names differ from the keys sent:
     * organization goes out as birthOrganization, medicalCertNo as birthMedicalCertNo, and the
     * parameters ending in Path go out under keys ending in Img. Int fields such as babyGender or
     * isVaccination are always included, whereas null String fields are dropped.
     */
    @FormUrlEncoded
    @POST("api/v3/savebabyinfo")
    Observable<ResponseBody> saveBabyInfo(@Field("isSubmit") int isSubmit,
                                @Field("babyType") int babyType,
                                @Field("id") int id,
                                @Field("centre") int centre,
                                @Field("companionMother") String companionMother,
                                @Field("birthName") String birthName,
                                @Field("babybirth") String babybirth,
                                @Field("babyGender") int babyGender,
                                @Field("birthDay") String birthDay,
                                @Field("gestationalWeek") String gestationalWeek,
                                @Field("birthWeight") String birthWeight,
                                @Field("birthBodyLength") String birthBodyLength,
                                @Field("birthOrganization") String organization,
                                @Field("birthPlace") int birthPlace,
                                @Field("area") String area,
                                @Field("homeAddress") String homeAddress,
                                @Field("birthMedicalCertNo") String medicalCertNo,
                                @Field("birthMedicalCertImg") String medicalCertPath,
                                @Field("fatherName") String fatherName,
                                @Field("fatherAge") String fatherAge,
                                @Field("fatherNation") String fatherNation,
                                @Field("fatherCOC") int fatherCOC,
                                @Field("fatherEdu") int fatherEdu,
                                @Field("motherName") String motherName,
                                @Field("motherAge") String motherAge,
                                @Field("motherNation") String motherNation,
                                @Field("motherCOC") int motherCOC,
                                @Field("motherEdu") int motherEdu,
                                @Field("babyName") String babyName,
                                @Field("regTime") String regTime,
                                @Field("stuID") String stuID,
                                @Field("codes") String codes,
                                @Field("babyNation") String babyNation,
                                @Field("bAsNum") String bAsNum,
                                @Field("babyStatu") int babyStatu,
                                @Field("isVaccination") int isVaccination,
                                @Field("jdlk") int jdlk,
                                @Field("isInbornDisease") int isInbornDisease,
                                @Field("inbornDiseaseInfo") String inbornDiseaseInfo,
                                @Field("distanceToCenter") String distanceToCenter,
                                @Field("vehicle") int vehicle,
                                @Field("timeToCenter") String timeToCenter,
                                @Field("serviceType") int serviceType,
                                @Field("freeTime") String freeTime,
                                @Field("fixUpCourse") String fixUpCourse,
                                @Field("vaccinationCertImg") String vaccinationCertImgPath,
                                @Field("babyImg") String babyImgPath,
                                @Field("letterOfAuthImg") String letterOfAuthImgPath,
                                @Field("letterOfManageImg") String letterOfManageImgPath,
                                @Field("authenticationStr") String authenticationStr,
                                @Field("carerStr") String carerStr,
                                @Field("remark") String remark);

    /**
     * Sends only the id, and the reply body is returned unparsed, so the caller has to read
     * success or failure from its content.
     */
    @FormUrlEncoded
    @POST("api/v3/delbabyinfo")
    Observable<ResponseBody> deleteBabyInfo(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/v3/getweeksubjectinfo")
    Observable<ApiResponse<SubjectPlanDetailBean>> getWeekSubjectInfo(@Field("id") int id);

    /**
     * Looks up by bid, while getCaretakersByCentre pages by cid; both replies are mapped into
     * CaretakerBean lists.
     */
    @FormUrlEncoded
    @POST("api/v3/getcarerlistbybid")
    Observable<ApiResponse<List<CaretakerBean>>> getCaretakersByBaby(@Field("bid") int bid);

    /**
     * ciid is a String here, so a null value drops the only field and the request goes out with an
     * empty form.
     */
    @FormUrlEncoded
    @POST("api/v3/delcarerinfo")
    Observable<ResponseBody> deleteCaretaker(@Field("ciid") String ciid);

    /**
     * Takes both biid and page, and the reply is a bare list with no paging wrapper around it.
     */
    @FormUrlEncoded
    @POST("api/v3/getsubjectplanbybiid")
    Observable<ApiResponse<List<SubjectPlanBean>>> getSubjectPlansByBaby(@Field("biid") int biid,
                                                                          @Field("page") int page);

    /**
     * The parameter configName is posted under the key appoint, the same key that carries an int
     * in getCentreList.
     */
    @FormUrlEncoded
    @POST("api/v3/getotherconfig")
    Observable<ApiResponse<ConfigureBean>> getOtherConfig(@Field("appoint") String configName);

    /**
     * Sends only search, whereas getCentreList adds the int appoint field; both return CentreBean
     * lists.
     */
    @FormUrlEncoded
    @POST("api/v3/getallcentre")
    Observable<ApiResponse<List<CentreBean>>> getAllCentres(@Field("search") String search);

    @FormUrlEncoded
    @POST("api/v3/getcarerinfo")
    Observable<ApiResponse<CaretakerBean>> getCaretakerInfo(@Field("ciid") String ciid);

    /**
     * type, cid and search all go into one form. The int fields are always sent, so a 0 is
     * transmitted as type=0 rather than omitted.
     */
    @FormUrlEncoded
    @POST("api/v3/getworkerbytype")
    Observable<ApiResponse<List<PeopleBean>>> getWorkersByType(@Field("type") int type,
                                                               @Field("cid") int cid,
                                                               @Field("search") String search);

    /**
     * Parameters come in the order page, cid, search, unlike getWorkersByType, which takes type,
     * cid, search.
     */
    @FormUrlEncoded
    @POST("api/v3/getcarerlistbycid")
    Observable<ApiResponse<List<CaretakerBean>>> getCaretakersByCentre(@Field("page") int page,
                                                                       @Field("cid") int cid,
                                                                       @Field("search") String search);

    /**
     * path is sent alongside ciid; both are Strings, and either one is left out of the form when
     * null.
     */
    @FormUrlEncoded
    @POST("api/v3/savecarerface")
    Observable<ResponseBody> saveCaretakerFace(@Field("path") String path,
                                     @Field("ciid") String ciid);

    /**
     * Sends only ciid, the same key that saveCaretakerFace pairs with path.
     */
    @FormUrlEncoded
    @POST("api/v3/delcarerface")
    Observable<ResponseBody> deleteCaretakerFace(@Field("ciid") String ciid);

    /**
     * Sends eight fields. Strings such as phoneNum and mail are URL-encoded by Retrofit, so
     * characters like '@' or '+' arrive as part of the value.
     */
    @FormUrlEncoded
    @POST("api/v3/savecarerinfo")
    Observable<ResponseBody> saveCaretakerInfo(@Field("id") int id,
                                     @Field("centerValue") int centerValue,
                                     @Field("parentName") String parentName,
                                     @Field("genderValue") int genderValue,
                                     @Field("zyrgxValue") int zyrgxValue,
                                     @Field("phoneNum") String phoneNum,
                                     @Field("chatNum") String chatNum,
                                     @Field("mail") String mail);

    /**
     * result is sent as an int and subjectPlan as a String, and the reply stays unparsed.
     */
    @FormUrlEncoded
    @POST("api/v3/savebabyinfoofapproval")
    Observable<ResponseBody> approveBabyInfo(@Field("id") int id,
                                   @Field("result") int result,
                                   @Field("subjectPlan") String subjectPlan);

    /**
     * changeType is posted as type and id as tid, so the Java names do not match the form keys.
     */
    @FormUrlEncoded
    @POST("api/v3/savebabyinfoofchange")
    Observable<ResponseBody> saveBabyChange(@Field("biid") int biid,
                                  @Field("date") String date,
                                  @Field("type") int changeType,
                                  @Field("tid") int id,
                                  @Field("reason") String reason,
                                  @Field("info") String info);

    /**
     * Uses the usual page and search pair and returns a bare BabyChangeBean list.
     */
    @FormUrlEncoded
    @POST("api/v3/getbabyinfolistofchange")
    Observable<ApiResponse<List<BabyChangeBean>>> getBabyChangeList(@Field("page") int page,
                                                                                   @Field("search") String search);

    @FormUrlEncoded
    @POST("api/v3/getbabyinfoofchange")
    Observable<ApiResponse<BabyChangeDetailBean>> getBabyChangeInfo(@Field("id") int id);

    /**
     * The parameter mid is posted under the key mrid, which the calendar calls in ActivityService
     * send as a String.
     */
    @FormUrlEncoded
    @POST("api/v3/getnurtursubjectplan")
    Observable<ApiResponse<List<NurturerSubjectPlanBean>>> getNurturerSubjectPlans(@Field("mrid") int mid,
                                                                                   @Field("cid") int cid);

    @FormUrlEncoded
    @POST("api/v3/getsignrecordinfo")
    Observable<ApiResponse<SignDetailBean>> getSignRecordInfo(@Field("id") int id);

    /**
     * nurturerId goes out under the key nurtur. Every id here is an int and therefore always sent,
     * while signReason and signTime are dropped when null.
     */
    @FormUrlEncoded
    @POST("api/v3/savesignrecordinfo")
    Observable<ResponseBody> saveSignRecordInfo(@Field("id") int id,
                                      @Field("cid") int cid,
                                      @Field("biid") int biid,
                                      @Field("nurtur") int nurturerId,
                                      @Field("ciid") int ciid,
                                      @Field("signReason") String signReason,
                                      @Field("signTime") String signTime,
                                      @Field("type") int type,
                                      @Field("siid") int siid);

    @FormUrlEncoded
    @POST("api/v3/getsignrecordlist")
    Observable<ApiResponse<List<SignBean>>> getSignRecordList(@Field("page") int page,
                                                                            @Field("search") String search);

    /**
     * The caller packs the whole payload into the single signInfo string, which Retrofit
     * URL-encodes as one value.
     */
    @FormUrlEncoded
    @POST("api/v6/saveSignRecords")
    Observable<ResponseBody> saveSignRecords(@Field("signInfo") String signInfo);

    /**
     * appoint is an int here, so it is always sent, even when it is 0.
     */
    @FormUrlEncoded
    @POST("api/v3/getcentre")
    Observable<ApiResponse<List<CentreBean>>> getCentreList(@Field("appoint") int appoint,
                                                            @Field("search") String search);

    /**
     * baby_id is sent as a String under the key biid, and type is sent as an int.
     */
    @FormUrlEncoded
    @POST("api/v4/app/baby-details/report-info")
    Observable<ApiResponse<List<ReportInfoBean>>> getReportInfo(@Field("biid") String baby_id,
                                                                       @Field("type") int type);

    /**
     * The parameter names differ from the keys: babyId goes out as baby_id, nurturer as nurtur,
     * and dataJsonStr as subject_plan, which is URL-encoded as a single value.
     */
    @FormUrlEncoded
    @POST("api/v6/course/arrangement")
    Observable<ResponseBody> arrangeCourse(@Field("baby_id") String babyId,
                                 @Field("nurtur") int nurturer,
                                 @Field("subject_plan") String dataJsonStr);

    /**
     * The reply is wrapped in PagePublicBean, like getOnLineOneToOneList, rather than returned as
     * a bare list.
     */
    @FormUrlEncoded
    @POST("api/v4/app/site/list")
    Observable<ApiResponse<PagePublicBean<SiteAllocationBean>>> getSiteList(
            @Field("page") int page, @Field("search") String search);

    /**
     * The parameter id is posted under the key meid.
     */
    @FormUrlEncoded
    @POST("api/v4/app/site/details")
    Observable<ApiResponse<SiteAllocationBean>> getSiteDetails(@Field("meid") String id);

    /**
     * Both id and center are Strings, so either can be null to leave it out of the form, and the
     * reply is returned unparsed.
     */
    @FormUrlEncoded
    @POST("api/v4/app/site/submit")
    Observable<ResponseBody> submitSite(
            @Field("id") String id,
            @Field("center") String center);
}
