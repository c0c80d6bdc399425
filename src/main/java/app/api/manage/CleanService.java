/*
 * Declares Retrofit POST endpoints for a paged list, a single-record read, a save and a delete,
 * each record addressed by an int id. Reads come back as ApiResponse wrappers, while the save and
 * delete return the raw ResponseBody for the caller to read and close.
 */
package app.api.manage;

import app.base.ApiResponse;

import com.lannovia.thousandday_android.model.bean.manage.CleanBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface CleanService {

    @FormUrlEncoded
    @POST("api/v3/gethygienelist")
    Observable<ApiResponse<List<CleanBean>>> getCleanList(@Field("page") int page,
                                                          @Field("search") String search);

    @FormUrlEncoded
    @POST("api/v3/gethygieneinfo")
    Observable<ApiResponse<CleanBean>> getCleanInfo(@Field("id") int id);

    /**
     * cleanImgPath is posted under the key cleanImg, and reportType, as an int, is always sent.
     */
    @FormUrlEncoded
    @POST("api/v3/savehygieneinfo")
    Observable<ResponseBody> saveCleanInfo(@Field("id") int id,
                                 @Field("cid") int cid,
                                 @Field("cleanTime") String cleanTime,
                                 @Field("reportType") int reportType,
                                 @Field("cleanImg") String cleanImgPath,
                                 @Field("cleanInfo") String cleanInfo);

    @FormUrlEncoded
    @POST("api/v3/delhygieneinfo")
    Observable<ResponseBody> deleteCleanInfo(@Field("id") int id);
}
