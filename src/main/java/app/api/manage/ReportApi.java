package app.api.manage;

import com.lannovia.thousandday_android.model.bean.manage.BabyReportBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyReportListBean;
import com.lannovia.thousandday_android.model.bean.manage.PreviousReportBean;
import com.lannovia.thousandday_android.model.bean.manage.ReportCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.ReportQuestionnaireBean;

import app.base.ApiResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * Described: 宝宝报告
 */
public interface ReportApi {

    /**
     * 获取中心列表
     */
    @POST("api/v5/api/report/center-list")
    Observable<ApiResponse<List<ReportCentreBean>>> getReportCentreList();

    /**
     * 查询宝宝报告
     *
     * @param page 页数
     * @param center_id 中心ID
     * @param baby_name 宝宝姓名
     */
    @FormUrlEncoded
    @POST("api/v5/api/report/baby-list")
    Observable<ApiResponse<BabyReportListBean>> getBabyReportList(@Field("page") int page,
                                                         @Field("center_id") String center_id,
                                                         @Field("baby_name") String baby_name);

    /**
     * 获取报告详情
     *
     * @param report_id 报告ID
     */
    @FormUrlEncoded
    @POST("api/v5/api/report/details")
    Observable<ApiResponse<BabyReportBean>> getReportDetails(@Field("report_id") String report_id);

    /**
     * 获取往期报告列表
     *
     * @param baby_id 宝宝ID
     */
    @FormUrlEncoded
    @POST("api/v5/api/report/old-list")
    Observable<ApiResponse<PreviousReportBean>> getPreviousReportList(@Field("docker_id") String docker_id,
                                                             @Field("baby_id") String baby_id);

    /**
     * 获取报告问卷信息
     *
     * @param report_id 报告ID
     * @param baby  宝宝ID
     */
    @FormUrlEncoded
    @POST("api/v5/api/questionnaire/info")
    Observable<ApiResponse<ReportQuestionnaireBean>> getQuestionnaireInfo(@Field("baby") String baby,
                                                                 @Field("report_id") String report_id);

    /**
     * 提交报告问卷信息
     *
     * @param baby_id 宝宝id
     * @param report_id 报告id
     * @param center  评估中心
     * @param carer   照护员
     * @param baby_month 宝宝月龄
     */
    @FormUrlEncoded
    @POST("api/v5/api/questionnaire/submit")
    Observable<ResponseBody> submitQuestionnaire(@Field("baby_id") String baby_id,
                              @Field("report_id") String report_id,
                              @Field("baby_center") String center,
                              @Field("baby_carer") String carer,
                              @Field("docker_name") String docker,
                              @Field("baby_month") String baby_month,
                              @Field("questionnaire_type") String questionnaire_type,
                              @Field("questionnaire_img") String questionnaire_img,
                              @Field("questionnaire_info") String questionnaire_info);

}
