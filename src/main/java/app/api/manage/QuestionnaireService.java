/*
 * Declares Retrofit POST endpoints that list questionnaires, list and read entries by a String id,
 * and save feedback as form fields. Reads are parsed into ApiResponse wrappers, while the save
 * returns the raw ResponseBody.
 */
package app.api.manage;

import app.base.ApiResponse;

import com.lannovia.thousandday_android.model.bean.manage.BabyQuestionnaireBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyQuestionnaireDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.QuestionnaireBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface QuestionnaireService {

    @POST("api/v3/getlistofmyquestionnaire")
    Observable<ApiResponse<List<QuestionnaireBean>>> getMyQuestionnaires();

    @FormUrlEncoded
    @POST("api/v3/getlistofmyquestionnaireforbaby")
    Observable<ApiResponse<List<BabyQuestionnaireBean>>> getMyBabyQuestionnaires(
            @Field("id") String id);

    @FormUrlEncoded
    @POST("api/v3/getinfoofmyquestionnaireforbaby")
    Observable<ApiResponse<BabyQuestionnaireDetailBean>> getMyBabyQuestionnaireDetail(
            @Field("id") String id);

    /**
     * ldid and feedback are Strings and are omitted when null, whereas biid and ciid are ints and
     * always sent.
     */
    @FormUrlEncoded
    @POST("api/v3/savequestionnaire")
    Observable<ResponseBody> saveQuestionnaire(@Field("ldid") String ldid,
                                     @Field("biid") int biid,
                                     @Field("ciid") int ciid,
                                     @Field("feedback") String feedback);
}
