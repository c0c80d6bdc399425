package app.api.manage;

import com.lannovia.thousandday_android.model.bean.manage.ApproveCountBean;
import com.lannovia.thousandday_android.model.bean.manage.AttendanceRuleBean;
import com.lannovia.thousandday_android.model.bean.manage.CardReplacementBean;
import com.lannovia.thousandday_android.model.bean.manage.CardShortageBean;
import com.lannovia.thousandday_android.model.bean.manage.ClockInInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.ClockInRecordBean;
import com.lannovia.thousandday_android.model.bean.manage.LeaveBean;
import com.lannovia.thousandday_android.model.bean.manage.LeaveTypeBean;
import com.lannovia.thousandday_android.model.bean.manage.MyWeekCensusBean;
import com.lannovia.thousandday_android.model.bean.manage.OverTimeBean;
import com.lannovia.thousandday_android.model.bean.manage.PersonalCensusItemBean;
import com.lannovia.thousandday_android.model.bean.manage.ScheduleDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.ScheduleListBean;
import com.lannovia.thousandday_android.model.bean.manage.SiteAllocationBean;
import com.lannovia.thousandday_android.model.bean.manage.TeamCensusPersonalBean;
import com.lannovia.thousandday_android.model.bean.manage.TeamDayCensusBean;
import com.lannovia.thousandday_android.model.bean.manage.TeamDayCensusDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.TeamWeekCensusBean;
import com.lannovia.thousandday_android.model.bean.manage.WorkTeamBean;
import com.lannovia.thousandday_android.model.bean.other.PagePublicBean;

import app.base.ApiResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * Described: 考勤相关
 */
public interface AttendanceApi {

    /**
     * 获取中心考勤规则
     */
    @POST("api/v3/getmycentresignrules")
    Observable<ApiResponse<AttendanceRuleBean>> getCenterSignRules();

    /**
     * 获取负责人审批数量
     */
    @POST("api/v3/getapprovallist")
    Observable<ApiResponse<ApproveCountBean>> getApprovalCount();

    /**
     * 获取我的打卡信息
     *
     * @param lonAndLat 经纬度
     * @param mac       mac地址
     */
    @FormUrlEncoded
    @POST("api/v3/getmysignrecords")
    Observable<ApiResponse<ClockInInfoBean>> getMyClockInRecords(@Field("lonlat") String lonAndLat,
                                                        @Field("macAddress") String mac);

    /**
     * 每日打卡
     *
     * @param fp        类型
     * @param uid       操作人ID
     * @param time      打卡时间
     * @param lonAndLat 经纬度
     * @param img       图片
     * @param info      打卡信息
     */
    @FormUrlEncoded
    @POST("api/v3/savemysignrecord")
    Observable<ResponseBody> saveMySignRecord(@Field("fp") int fp,
                           @Field("id") int uid,
                           @Field("signTime") String time,
                           @Field("position") String lonAndLat,
                           @Field("img") String img,
                           @Field("info") String info);

    /**
     * 保存请休假申请
     *
     * @param batchId       批次ID
     * @param status        操作状态
     * @param changeType    请假类型
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param timeSecond    申请时长
     * @param reason        申请原因
     * @param checkId       审批人ID
     * @param copyToId      抄送人ID
     */
    @FormUrlEncoded
    @POST("api/v3/saveaskforleaveorrestinfo")
    Observable<ResponseBody> saveLeaveInfo(@Field("id") int batchId,
                        @Field("status") int status,
                        @Field("type") int changeType,
                        @Field("startTime") String startTime,
                        @Field("endTime") String endTime,
                        @Field("timeSecond") String timeSecond,
                        @Field("reason") String reason,
                        @Field("checker") int checkId,
                        @Field("CcList") String copyToId);

    /**
     * 保存休假时间设置
     *
     * @param vacationCompareTime       开始时间
     * @param vacationParturientMonths  结束时间
     */
    @FormUrlEncoded
    @POST("api/v3/vacationTime")
    Observable<ResponseBody> saveVacationTime(@Field("startTime") String vacationCompareTime,
                           @Field("endTime") String vacationParturientMonths);

    /**
     * 保存加班申请
     *
     * @param batchId       批次ID
     * @param status        操作状态
     * @param uid           操作人
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param isHoliday     是否节假日
     * @param changeId      加班类型
     * @param reason        申请原因
     * @param checkId       审批人ID
     * @param copyToId      抄送人ID
     */
    @FormUrlEncoded
    @POST("api/v3/saveworkovertimeinfo")
    Observable<ResponseBody> saveOverTimeInfo(@Field("id") int batchId,
                           @Field("status") int status,
                           @Field("user") int uid,
                           @Field("startTime") String startTime,
                           @Field("endTime") String endTime,
                           @Field("isLegalHolidays") int isHoliday,
                           @Field("type") int changeId,
                           @Field("reason") String reason,
                           @Field("checker") int checkId,
                           @Field("CcList") String copyToId);

    /**
     * 保存补签申请
     *
     * @param batchId    批次ID
     * @param signTime   补签时间
     * @param isSign     补签类型
     * @param siId       考勤编号
     * @param reason     补签原因
     * @param checkId    审批人ID
     * @param copyToIds  抄送人ID
     */
    @FormUrlEncoded
    @POST("api/v3/savemysignrecordofsupply")
    Observable<ResponseBody> saveSignRecordOfSupply(@Field("id") int batchId,
                                 @Field("supplyTime") long signTime,
                                 @Field("status") int isSign,
                                 @Field("siid") int siId,
                                 @Field("reason") String reason,
                                 @Field("checker") int checkId,
                                 @Field("CcList") String copyToIds);

    /**
     * 获取需补签的考勤记录
     *
     * @param date 日期
     */
    @FormUrlEncoded
    @POST("api/v3/getsignrecordofneedsupply")
    Observable<ApiResponse<List<CardShortageBean>>> getCardShortageList(@Field("date") String date);

    /**
     * 保存审批结果
     *
     * @param batchId 批次ID
     * @param result  审批结果
     */
    @FormUrlEncoded
    @POST("api/v3/saveapprovalresult")
    Observable<ResponseBody> saveApprovalResult(@Field("id") int batchId,
                             @Field("result") int result);

    /**
     * 通过批次ID撤销申请
     *
     * @param batchId 批次ID
     */
    @FormUrlEncoded
    @POST("api/v3/repealapplyinfobyid")
    Observable<ResponseBody> repealApplyInfoById(@Field("id") int batchId);

    /**
     * 通过批次ID获取请假申请
     *
     * @param batchId 批次ID
     */
    @FormUrlEncoded
    @POST("api/v3/getapplyinfobyid")
    Observable<ApiResponse<LeaveBean>> getLeaveInfoById(@Field("id") int batchId);

    /**
     * 通过批次ID获取请假审批
     *
     * @param batchId 批次ID
     */
    @FormUrlEncoded
    @POST("api/v3/getapprovalinfobyid")
    Observable<ApiResponse<LeaveBean>> getLeaveApprovalInfoById(@Field("id") int batchId);

    /**
     * 通过批次ID获取补签申请
     *
     * @param batchId 批次ID
     */
    @FormUrlEncoded
    @POST("api/v3/getapplyinfobyid")
    Observable<ApiResponse<CardReplacementBean>> getCardReplacementInfoById(@Field("id") int batchId);

    /**
     * 通过批次ID获取补签审批
     *
     * @param batchId 批次ID
     */
    @FormUrlEncoded
    @POST("api/v3/getapprovalinfobyid")
    Observable<ApiResponse<CardReplacementBean>> getCardReplacementApprovalInfoById(@Field("id") int batchId);

    /**
     * 通过批次ID获取加班申请
     *
     * @param batchId 批次ID
     */
    @FormUrlEncoded
    @POST("api/v3/getapplyinfobyid")
    Observable<ApiResponse<OverTimeBean>> getOverTimeApplyInfoById(@Field("id") int batchId);

    /**
     * 通过批次ID获取加班审批
     *
     * @param batchId 批次ID
     */
    @FormUrlEncoded
    @POST("api/v3/getapprovalinfobyid")
    Observable<ApiResponse<OverTimeBean>> getOverTimeApprovalInfoById(@Field("id") int batchId);

    /**
     * 获取请假类型列表
     */
    @POST("api/v3/getLeaveTypeList")
    Observable<ApiResponse<List<LeaveTypeBean>>> getLeaveTypeList();

    /**
     * 获取我的请假申请列表
     *
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("api/v3/getapplylistbytype")
    Observable<ApiResponse<List<LeaveBean>>> getLeaveApplyList(@Field("page") int page,
                                                      @Field("type") int type,
                                                      @Field("status") int status);

    /**
     * 获取我的请假审批列表
     *
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("api/v3/getapprovallistbytype")
    Observable<ApiResponse<List<LeaveBean>>> getLeaveApprovalList(@Field("page") int page,
                                                         @Field("type") int type,
                                                         @Field("status") int status);

    /**
     * 获取我的补签申请列表
     *
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("api/v3/getapplylistbytype")
    Observable<ApiResponse<List<CardReplacementBean>>> getCardReplacementList(@Field("page") int page,
                                                                     @Field("type") int type,
                                                                     @Field("status") int status);

    /**
     * 获取我的补签审批列表
     *
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("api/v3/getapprovallistbytype")
    Observable<ApiResponse<List<CardReplacementBean>>> getCardReplacementApprovalList(@Field("page") int page,
                                                                             @Field("type") int type,
                                                                             @Field("status") int status);

    /**
     * 获取我的加班申请列表
     *
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("api/v3/getapplylistbytype")
    Observable<ApiResponse<List<OverTimeBean>>> getOverTimeApplyList(@Field("page") int page,
                                                            @Field("type") int type,
                                                            @Field("status") int status);

    /**
     * 获取我的加班审批列表
     *
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("api/v3/getapprovallistbytype")
    Observable<ApiResponse<List<OverTimeBean>>> getOverTimeApprovalList(@Field("page") int page,
                                                               @Field("type") int type,
                                                               @Field("status") int status);

    /**
     * 获取我的团队计划时间信息
     */
    @POST("api/v3/getmyworkteaminfo")
    Observable<ApiResponse<WorkTeamBean>> getMyWorkTeamInfo();

    /**
     * 获取我的周考勤统计
     *
     * @param userId 用户id
     * @param startTime 开始时间
     */
    @FormUrlEncoded
    @POST("api/v3/getsignrecordsummary")
    Observable<ApiResponse<MyWeekCensusBean>> getMySignSummary(@Field("userId") int userId,
                                                      @Field("type") int dateType,
                                                      @Field("date") String startTime);
    /**
     * 获取我的每日考勤统计列表
     *
     * @param userId    用户id
     * @param startTime 开始时间
     */
    @FormUrlEncoded
    @POST("api/v3/getsignrecordsummary")
    Observable<ApiResponse<List<ClockInRecordBean>>> getClockInRecordList(@Field("userId") int userId,
                                                                 @Field("type") int dateType,
                                                                 @Field("date") String startTime);

    /**
     * 获取个人月考勤统计表
     *
     * @param userId    用户id
     * @param startTime 月份
     */
    @FormUrlEncoded
    @POST("api/v3/querySignRecordsSummaryAll")
    Observable<ApiResponse<List<PersonalCensusItemBean>>> getPersonalCensusList(@Field("userId") int userId,
                                                                       @Field("date") String startTime);

    /**
     * 获取我的团队周考勤统计
     *
     * @param dateType 类型
     * @param signTime 日期
     */
    @FormUrlEncoded
    @POST("api/v3/getsignrecordsummaryofteam")
    Observable<ApiResponse<TeamWeekCensusBean>> getTeamWeekCensus(@Field("type") int dateType,
                                                         @Field("date") String signTime);

    /**
     * 获取我的团队每日考勤统计
     *
     * @param dateType 类型
     * @param signTime 日期
     */
    @FormUrlEncoded
    @POST("api/v3/getsignrecordsummaryofteam")
    Observable<ApiResponse<TeamDayCensusBean>> getTeamDaySummary(@Field("type") int dateType,
                                                        @Field("date") String signTime);

    /**
     * 查询所有成员人员的考勤统计详情
     *
     * @param date  日期
     */
    @FormUrlEncoded
    @POST("api/v3/querySignRecordsSummaryTeamAll")
    Observable<ApiResponse<TeamDayCensusDetailBean>> getTeamDayCensusDetail(@Field("date") String date);

    /**
     * 接口返回每个人的汇总信息
     *
     * @param searchType  查询类型
     * @param memberType  查询品牌
     * @param signTime    日期
     */
    @FormUrlEncoded
    @POST("api/v3/querySignRecordsSummaryOfTeamAll")
    Observable<ApiResponse<List<TeamCensusPersonalBean>>> getTeamPersonalCensusList(@Field("type") int searchType,
                                                                           @Field("classType") int memberType,
                                                                           @Field("date") String signTime);

    /**
     * 获取护士每周排班
     */
    @POST("api/v4/app/nurse/schedule")
    Observable<ApiResponse<List<ScheduleListBean>>> getNurseSchedule();

    /**
     * 获取护士每日详情
     *
     * @param weekId 周id
     * @param dateType 类型
     */
    @FormUrlEncoded
    @POST("api/v4/app/nurse/schedule-details")
    Observable<ApiResponse<ScheduleDetailBean>> getNurseScheduleDetails(@Field("weid") String weekId,
                                                               @Field("apm") int dateType);

    /**
     * 获取职员每周排班
     */
    @FormUrlEncoded
    @POST("api/v4/app/class-hour/set-up")
    Observable<ApiResponse<List<ScheduleListBean>>> getClassHourSetUp(@Field("meid") String memberId);

    /**
     * 获取职员每日详情
     *
     * @param weekId 周id
     * @param dateType 类型
     */
    @FormUrlEncoded
    @POST("api/v4/app/class-hour/set-up-details")
    Observable<ApiResponse<ScheduleDetailBean>> getClassHourSetUpDetails(@Field("meid") String memberId,
                                                                @Field("weekid") String weekId,
                                                                @Field("apm") int dateType);

    /**
     * 排班操作
     *
     * @param weekId 周id
     * @param dateType 类型
     * @param info 排班详情
     */
    @FormUrlEncoded
    @POST("api/v4/app/nurse/schedule-operation")
    Observable<ResponseBody> saveNurseSchedule(@Field("weid") String weekId,
                            @Field("apm") int dateType,
                            @Field("center") String info);

    /**
     * 获取中心排班情况
     *
     * @param weekId 周id
     * @param dateType 类型
     * @param centerId 中心id
     */
    @FormUrlEncoded
    @POST("api/v4/app/class-hour/center")
    Observable<ResponseBody> getClassHourCenter(@Field("meid") String meId,
                             @Field("weekid") String weekId,
                             @Field("apm") int dateType,
                             @Field("centerid") String centerId);

    /**
     * 获取排班列表
     *
     * @param page 页数
     * @param memberName 用户姓名
     */
    @FormUrlEncoded
    @POST("api/v4/app/class-hour/list")
    Observable<ApiResponse<PagePublicBean<SiteAllocationBean>>> getClassHourList(@Field("page") int page,
                                                                        @Field("nurse_name") String memberName);
}
