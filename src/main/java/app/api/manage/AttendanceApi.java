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

import e.a.x;

import f.f0;

import i.q.c_2;
import i.q.e_2;
import i.q.o;

import java.util.List;

/**
 * Described: 考勤相关
 */
public interface AttendanceApi {

    /**
     * 获取中心考勤规则
     */
    @o("api/v3/getmycentresignrules")
    x<ApiResponse<AttendanceRuleBean>> getCenterSignRules();

    /**
     * 获取负责人审批数量
     */
    @o("api/v3/getapprovallist")
    x<ApiResponse<ApproveCountBean>> getApprovalCount();

    /**
     * 获取我的打卡信息
     *
     * @param lonAndLat 经纬度
     * @param mac       mac地址
     */
    @e_2
    @o("api/v3/getmysignrecords")
    x<ApiResponse<ClockInInfoBean>> getMyClockInRecords(@c_2("lonlat") String lonAndLat,
                                                        @c_2("macAddress") String mac);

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
    @e_2
    @o("api/v3/savemysignrecord")
    x<f0> saveMySignRecord(@c_2("fp") int fp,
                           @c_2("id") int uid,
                           @c_2("signTime") String time,
                           @c_2("position") String lonAndLat,
                           @c_2("img") String img,
                           @c_2("info") String info);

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
    @e_2
    @o("api/v3/saveaskforleaveorrestinfo")
    x<f0> saveLeaveInfo(@c_2("id") int batchId,
                        @c_2("status") int status,
                        @c_2("type") int changeType,
                        @c_2("startTime") String startTime,
                        @c_2("endTime") String endTime,
                        @c_2("timeSecond") String timeSecond,
                        @c_2("reason") String reason,
                        @c_2("checker") int checkId,
                        @c_2("CcList") String copyToId);

    /**
     * 保存休假时间设置
     *
     * @param vacationCompareTime       开始时间
     * @param vacationParturientMonths  结束时间
     */
    @e_2
    @o("api/v3/vacationTime")
    x<f0> saveVacationTime(@c_2("startTime") String vacationCompareTime,
                           @c_2("endTime") String vacationParturientMonths);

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
    @e_2
    @o("api/v3/saveworkovertimeinfo")
    x<f0> saveOverTimeInfo(@c_2("id") int batchId,
                           @c_2("status") int status,
                           @c_2("user") int uid,
                           @c_2("startTime") String startTime,
                           @c_2("endTime") String endTime,
                           @c_2("isLegalHolidays") int isHoliday,
                           @c_2("type") int changeId,
                           @c_2("reason") String reason,
                           @c_2("checker") int checkId,
                           @c_2("CcList") String copyToId);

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
    @e_2
    @o("api/v3/savemysignrecordofsupply")
    x<f0> saveSignRecordOfSupply(@c_2("id") int batchId,
                                 @c_2("supplyTime") long signTime,
                                 @c_2("status") int isSign,
                                 @c_2("siid") int siId,
                                 @c_2("reason") String reason,
                                 @c_2("checker") int checkId,
                                 @c_2("CcList") String copyToIds);

    /**
     * 获取需补签的考勤记录
     *
     * @param date 日期
     */
    @e_2
    @o("api/v3/getsignrecordofneedsupply")
    x<ApiResponse<List<CardShortageBean>>> getCardShortageList(@c_2("date") String date);

    /**
     * 保存审批结果
     *
     * @param batchId 批次ID
     * @param result  审批结果
     */
    @e_2
    @o("api/v3/saveapprovalresult")
    x<f0> saveApprovalResult(@c_2("id") int batchId,
                             @c_2("result") int result);

    /**
     * 通过批次ID撤销申请
     *
     * @param batchId 批次ID
     */
    @e_2
    @o("api/v3/repealapplyinfobyid")
    x<f0> repealApplyInfoById(@c_2("id") int batchId);

    /**
     * 通过批次ID获取请假申请
     *
     * @param batchId 批次ID
     */
    @e_2
    @o("api/v3/getapplyinfobyid")
    x<ApiResponse<LeaveBean>> getLeaveInfoById(@c_2("id") int batchId);

    /**
     * 通过批次ID获取请假审批
     *
     * @param batchId 批次ID
     */
    @e_2
    @o("api/v3/getapprovalinfobyid")
    x<ApiResponse<LeaveBean>> getLeaveApprovalInfoById(@c_2("id") int batchId);

    /**
     * 通过批次ID获取补签申请
     *
     * @param batchId 批次ID
     */
    @e_2
    @o("api/v3/getapplyinfobyid")
    x<ApiResponse<CardReplacementBean>> getCardReplacementInfoById(@c_2("id") int batchId);

    /**
     * 通过批次ID获取补签审批
     *
     * @param batchId 批次ID
     */
    @e_2
    @o("api/v3/getapprovalinfobyid")
    x<ApiResponse<CardReplacementBean>> getCardReplacementApprovalInfoById(@c_2("id") int batchId);

    /**
     * 通过批次ID获取加班申请
     *
     * @param batchId 批次ID
     */
    @e_2
    @o("api/v3/getapplyinfobyid")
    x<ApiResponse<OverTimeBean>> getOverTimeApplyInfoById(@c_2("id") int batchId);

    /**
     * 通过批次ID获取加班审批
     *
     * @param batchId 批次ID
     */
    @e_2
    @o("api/v3/getapprovalinfobyid")
    x<ApiResponse<OverTimeBean>> getOverTimeApprovalInfoById(@c_2("id") int batchId);

    /**
     * 获取请假类型列表
     */
    @o("api/v3/getLeaveTypeList")
    x<ApiResponse<List<LeaveTypeBean>>> getLeaveTypeList();

    /**
     * 获取我的请假申请列表
     *
     * @param page 页数
     */
    @e_2
    @o("api/v3/getapplylistbytype")
    x<ApiResponse<List<LeaveBean>>> getLeaveApplyList(@c_2("page") int page,
                                                      @c_2("type") int type,
                                                      @c_2("status") int status);

    /**
     * 获取我的请假审批列表
     *
     * @param page 页数
     */
    @e_2
    @o("api/v3/getapprovallistbytype")
    x<ApiResponse<List<LeaveBean>>> getLeaveApprovalList(@c_2("page") int page,
                                                         @c_2("type") int type,
                                                         @c_2("status") int status);

    /**
     * 获取我的补签申请列表
     *
     * @param page 页数
     */
    @e_2
    @o("api/v3/getapplylistbytype")
    x<ApiResponse<List<CardReplacementBean>>> getCardReplacementList(@c_2("page") int page,
                                                                     @c_2("type") int type,
                                                                     @c_2("status") int status);

    /**
     * 获取我的补签审批列表
     *
     * @param page 页数
     */
    @e_2
    @o("api/v3/getapprovallistbytype")
    x<ApiResponse<List<CardReplacementBean>>> getCardReplacementApprovalList(@c_2("page") int page,
                                                                             @c_2("type") int type,
                                                                             @c_2("status") int status);

    /**
     * 获取我的加班申请列表
     *
     * @param page 页数
     */
    @e_2
    @o("api/v3/getapplylistbytype")
    x<ApiResponse<List<OverTimeBean>>> getOverTimeApplyList(@c_2("page") int page,
                                                            @c_2("type") int type,
                                                            @c_2("status") int status);

    /**
     * 获取我的加班审批列表
     *
     * @param page 页数
     */
    @e_2
    @o("api/v3/getapprovallistbytype")
    x<ApiResponse<List<OverTimeBean>>> getOverTimeApprovalList(@c_2("page") int page,
                                                               @c_2("type") int type,
                                                               @c_2("status") int status);

    /**
     * 获取我的团队计划时间信息
     */
    @o("api/v3/getmyworkteaminfo")
    x<ApiResponse<WorkTeamBean>> getMyWorkTeamInfo();

    /**
     * 获取我的周考勤统计
     *
     * @param userId 用户id
     * @param startTime 开始时间
     */
    @e_2
    @o("api/v3/getsignrecordsummary")
    x<ApiResponse<MyWeekCensusBean>> getMySignSummary(@c_2("userId") int userId,
                                                      @c_2("type") int dateType,
                                                      @c_2("date") String startTime);
    /**
     * 获取我的每日考勤统计列表
     *
     * @param userId    用户id
     * @param startTime 开始时间
     */
    @e_2
    @o("api/v3/getsignrecordsummary")
    x<ApiResponse<List<ClockInRecordBean>>> getClockInRecordList(@c_2("userId") int userId,
                                                                 @c_2("type") int dateType,
                                                                 @c_2("date") String startTime);

    /**
     * 获取个人月考勤统计表
     *
     * @param userId    用户id
     * @param startTime 月份
     */
    @e_2
    @o("api/v3/querySignRecordsSummaryAll")
    x<ApiResponse<List<PersonalCensusItemBean>>> getPersonalCensusList(@c_2("userId") int userId,
                                                                       @c_2("date") String startTime);

    /**
     * 获取我的团队周考勤统计
     *
     * @param dateType 类型
     * @param signTime 日期
     */
    @e_2
    @o("api/v3/getsignrecordsummaryofteam")
    x<ApiResponse<TeamWeekCensusBean>> getTeamWeekCensus(@c_2("type") int dateType,
                                                         @c_2("date") String signTime);

    /**
     * 获取我的团队每日考勤统计
     *
     * @param dateType 类型
     * @param signTime 日期
     */
    @e_2
    @o("api/v3/getsignrecordsummaryofteam")
    x<ApiResponse<TeamDayCensusBean>> getTeamDaySummary(@c_2("type") int dateType,
                                                        @c_2("date") String signTime);

    /**
     * 查询所有成员人员的考勤统计详情
     *
     * @param date  日期
     */
    @e_2
    @o("api/v3/querySignRecordsSummaryTeamAll")
    x<ApiResponse<TeamDayCensusDetailBean>> getTeamDayCensusDetail(@c_2("date") String date);

    /**
     * 接口返回每个人的汇总信息
     *
     * @param searchType  查询类型
     * @param memberType  查询品牌
     * @param signTime    日期
     */
    @e_2
    @o("api/v3/querySignRecordsSummaryOfTeamAll")
    x<ApiResponse<List<TeamCensusPersonalBean>>> getTeamPersonalCensusList(@c_2("type") int searchType,
                                                                           @c_2("classType") int memberType,
                                                                           @c_2("date") String signTime);

    /**
     * 获取护士每周排班
     */
    @o("api/v4/app/nurse/schedule")
    x<ApiResponse<List<ScheduleListBean>>> getNurseSchedule();

    /**
     * 获取护士每日详情
     *
     * @param weekId 周id
     * @param dateType 类型
     */
    @e_2
    @o("api/v4/app/nurse/schedule-details")
    x<ApiResponse<ScheduleDetailBean>> getNurseScheduleDetails(@c_2("weid") String weekId,
                                                               @c_2("apm") int dateType);

    /**
     * 获取职员每周排班
     */
    @e_2
    @o("api/v4/app/class-hour/set-up")
    x<ApiResponse<List<ScheduleListBean>>> getClassHourSetUp(@c_2("meid") String memberId);

    /**
     * 获取职员每日详情
     *
     * @param weekId 周id
     * @param dateType 类型
     */
    @e_2
    @o("api/v4/app/class-hour/set-up-details")
    x<ApiResponse<ScheduleDetailBean>> getClassHourSetUpDetails(@c_2("meid") String memberId,
                                                                @c_2("weekid") String weekId,
                                                                @c_2("apm") int dateType);

    /**
     * 排班操作
     *
     * @param weekId 周id
     * @param dateType 类型
     * @param info 排班详情
     */
    @e_2
    @o("api/v4/app/nurse/schedule-operation")
    x<f0> saveNurseSchedule(@c_2("weid") String weekId,
                            @c_2("apm") int dateType,
                            @c_2("center") String info);

    /**
     * 获取中心排班情况
     *
     * @param weekId 周id
     * @param dateType 类型
     * @param centerId 中心id
     */
    @e_2
    @o("api/v4/app/class-hour/center")
    x<f0> getClassHourCenter(@c_2("meid") String meId,
                             @c_2("weekid") String weekId,
                             @c_2("apm") int dateType,
                             @c_2("centerid") String centerId);

    /**
     * 获取排班列表
     *
     * @param page 页数
     * @param memberName 用户姓名
     */
    @e_2
    @o("api/v4/app/class-hour/list")
    x<ApiResponse<PagePublicBean<SiteAllocationBean>>> getClassHourList(@c_2("page") int page,
                                                                        @c_2("nurse_name") String memberName);
}
