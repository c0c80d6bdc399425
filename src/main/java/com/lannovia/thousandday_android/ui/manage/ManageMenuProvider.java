/*
 * Builds the full table of management menu entries, which callers look up by the menu id string
 * the server returns. createManageMenus fills a new HashMap through the private put helper. That
 * helper turns each numeric id into its string key and wraps the title, icon resource and target
 * screen into a ManageBean. Nothing is cached or shared between calls, so each caller owns the map
 * and beans it gets back. The map iterates in HashMap hash order, not in the numeric order of the
 * ids, so a caller that needs a stable order must sort or walk the server's id list.
 */
package com.lannovia.thousandday_android.ui.manage;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.mine.ManageBean;
import com.lannovia.thousandday_android.ui.manage.attendance.audit.AuditManageActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.ClockInActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.leave.LeaveActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.makes_up.MakesUpActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.overtime.OverTimeActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.admin.ServiceScheduleSetAdminActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.nurturer.ServiceScheduleSetActivity;
import com.lannovia.thousandday_android.ui.manage.baby_report.ReportCentreListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_change.BabyChangeListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.BabyListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.CaretakerListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.EquipmentListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignInListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.site.SiteAllocationActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.BorrowingListActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.return_record.ReturnRecordListActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.scrap.ScrapListActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveListActivity;
import com.lannovia.thousandday_android.ui.manage.course.online.OnLineOneToOneListActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingListActivity;
import com.lannovia.thousandday_android.ui.manage.hygiene.CleanListActivity;
import com.lannovia.thousandday_android.ui.manage.questionnaire.QuestionnaireListActivity;
import com.lannovia.thousandday_android.ui.manage.schedule.questions.QAndAListActivity;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.ToDoListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The management menu entries, keyed by the menu id the server sends as a string (getIcon groups,
 * the home workbench "button" list). Each entry carries its title, icon and screen.
 * "10" (待办) is the entry the app itself appends for roles 120004, 110002 and 110007; "21" (问答)
 * is the one that carries the unanswered-question badge. The timetable entry opens the centre
 * picker, whose result the caller turns into TimetableActivity. "23" to "25" open the applicant's own
 * leave, overtime and make-up lists (no "isAuditIntent" extra).
 */
public class ManageMenuProvider {

    /**
     * Ids run from 1 to 25 with no gaps or repeats, so the map always ends with 25 entries and no
     * put replaces another. A server id outside that range finds no entry, since HashMap.get
     * returns null for a missing key.
     */
    public static Map<String, ManageBean> createManageMenus() {
        Map<String, ManageBean> menus = new HashMap<>();
        put(menus, 1, "考勤打卡", R.mipmap.icon_manage_clock_in, ClockInActivity.class);
        put(menus, 2, "审核列表", R.mipmap.icon_manage_audit, AuditManageActivity.class);
        put(menus, 3, "宝宝信息", R.mipmap.icon_module_baby_info, BabyListActivity.class);
        put(menus, 4, "宝宝信息变更", R.mipmap.icon_module_baby_change, BabyChangeListActivity.class);
        put(menus, 5, "照养人信息", R.mipmap.icon_module_caretaker, CaretakerListActivity.class);
        put(menus, 6, "刷脸设备", R.mipmap.icon_manage_equipment, EquipmentListActivity.class);
        put(menus, 7, "签到签退", R.mipmap.icon_module_sign_in, SignInListActivity.class);
        put(menus, 8, "站点分配", R.mipmap.icon_module_site, SiteAllocationActivity.class);
        // Entries 9 and 22 share one icon but open different screens, 9 the admin schedule setup
        // and 22 the nurturer one, so a tile's icon alone does not tell them apart.
        put(menus, 9, "服务日程设置", R.mipmap.icon_module_service_schedule, ServiceScheduleSetAdminActivity.class);
        put(menus, 10, "待办", R.mipmap.icon_manage_todo, ToDoListActivity.class);
        put(menus, 11, "借阅归还", R.mipmap.icon_module_borrowing, BorrowingListActivity.class);
        put(menus, 12, "归还记录", R.mipmap.icon_module_return_record, ReturnRecordListActivity.class);
        put(menus, 13, "报废记录单", R.mipmap.icon_module_scrap, ScrapListActivity.class);
        put(menus, 14, "集体活动", R.mipmap.icon_module_collective_activity, CollectiveListActivity.class);
        put(menus, 15, "一对一亲子活动", R.mipmap.icon_module_parenting_activity, ParentingListActivity.class);
        put(menus, 16, "线上一对一", R.mipmap.icon_module_online, OnLineOneToOneListActivity.class);
        put(menus, 17, "课程表", R.mipmap.icon_manage_timetable, SelectCentreActivity.class);
        put(menus, 18, "打扫记录", R.mipmap.icon_module_clean, CleanListActivity.class);
        put(menus, 19, "问卷填写", R.mipmap.icon_manage_questionnaire, QuestionnaireListActivity.class);
        put(menus, 20, "宝宝报告", R.mipmap.icon_module_baby_report, ReportCentreListActivity.class);
        put(menus, 21, "家长问答", R.mipmap.icon_manage_question, QAndAListActivity.class);
        put(menus, 22, "我的服务日程", R.mipmap.icon_module_service_schedule, ServiceScheduleSetActivity.class);
        put(menus, 23, "请假调休", R.mipmap.icon_manage_leave, LeaveActivity.class);
        put(menus, 24, "加班", R.mipmap.icon_manage_overtime, OverTimeActivity.class);
        put(menus, 25, "补卡", R.mipmap.icon_manage_makes_up, MakesUpActivity.class);
        return menus;
    }

    /**
     * The key is String.valueOf(id) and the bean keeps the int id, so the two always agree: id 21
     * is stored under "21", and getId() on that bean gives 21. Keys carry no padding or prefix, so
     * a server id of "05" would not match entry 5. The screen class is stored on the bean
     * unchanged.
     */
    private static void put(Map<String, ManageBean> menus, int id, String title, int res, Class<?> intent) {
        menus.put(String.valueOf(id), new ManageBean(id, title, res, intent));
    }
}
