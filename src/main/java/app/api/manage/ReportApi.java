package app.api.manage;

import com.lannovia.thousandday_android.model.bean.manage.BabyReportBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyReportListBean;
import com.lannovia.thousandday_android.model.bean.manage.PreviousReportBean;
import com.lannovia.thousandday_android.model.bean.manage.ReportCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.ReportQuestionnaireBean;

import app.base.ApiResponse;

import e.a.x;

import f.f0;

import i.q.c_2;
import i.q.e_2;
import i.q.o;

import java.util.List;

/**
 * Described: 宝宝报告
 */
public interface ReportApi {

    /**
     * 获取中心列表
     */
    @o("api/v5/api/report/center-list")
    x<ApiResponse<List<ReportCentreBean>>> getReportCentreList();

    /**
     * 查询宝宝报告
     *
     * @param page 页数
     * @param center_id 中心ID
     * @param baby_name 宝宝姓名
     */
    @e_2
    @o("api/v5/api/report/baby-list")
    x<ApiResponse<BabyReportListBean>> getBabyReportList(@c_2("page") int page,
                                                         @c_2("center_id") String center_id,
                                                         @c_2("baby_name") String baby_name);

    /**
     * 获取报告详情
     *
     * @param report_id 报告ID
     */
    @e_2
    @o("api/v5/api/report/details")
    x<ApiResponse<BabyReportBean>> getReportDetails(@c_2("report_id") String report_id);

    /**
     * 获取往期报告列表
     *
     * @param baby_id 宝宝ID
     */
    @e_2
    @o("api/v5/api/report/old-list")
    x<ApiResponse<PreviousReportBean>> getPreviousReportList(@c_2("docker_id") String docker_id,
                                                             @c_2("baby_id") String baby_id);

    /**
     * 获取报告问卷信息
     *
     * @param report_id 报告ID
     * @param baby  宝宝ID
     */
    @e_2
    @o("api/v5/api/questionnaire/info")
    x<ApiResponse<ReportQuestionnaireBean>> getQuestionnaireInfo(@c_2("baby") String baby,
                                                                 @c_2("report_id") String report_id);

    /**
     * 提交报告问卷信息
     *
     * @param baby_id 宝宝id
     * @param report_id 报告id
     * @param center  评估中心
     * @param carer   照护员
     * @param baby_month 宝宝月龄
     */
    @e_2
    @o("api/v5/api/questionnaire/submit")
    x<f0> submitQuestionnaire(@c_2("baby_id") String baby_id,
                              @c_2("report_id") String report_id,
                              @c_2("baby_center") String center,
                              @c_2("baby_carer") String carer,
                              @c_2("docker_name") String docker,
                              @c_2("baby_month") String baby_month,
                              @c_2("questionnaire_type") String questionnaire_type,
                              @c_2("questionnaire_img") String questionnaire_img,
                              @c_2("questionnaire_info") String questionnaire_info);

}
