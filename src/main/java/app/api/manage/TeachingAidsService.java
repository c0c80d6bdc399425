/*
 * Declares Retrofit POST endpoints for stock listed by type, borrowing and return records, scrap
 * records, a baby list and the full role list. Paged lists take page and search, detail reads take
 * an int id, and saves send form fields and return the raw ResponseBody for the caller to read and
 * close. saveLendInfo and saveReturnInfo both send a version int alongside toysStr and booksStr
 * strings that the caller builds.
 */
package app.api.manage;

import app.base.ApiResponse;

import com.lannovia.thousandday_android.model.bean.manage.BabyBean;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingBean;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.ReturnRecordBean;
import com.lannovia.thousandday_android.model.bean.manage.RoleBean;
import com.lannovia.thousandday_android.model.bean.manage.ScrapBean;
import com.lannovia.thousandday_android.model.bean.manage.ScrapDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.TeachingAidsBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface TeachingAidsService {

    /**
     * type is a String here, unlike the int type fields elsewhere, so a null type is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("api/v3/getstocklistbytype")
    Observable<ApiResponse<List<TeachingAidsBean>>> getTeachingAidsByType(@Field("type") String type,
                                                                          @Field("page") int page,
                                                                          @Field("search") String search);

    @FormUrlEncoded
    @POST("api/v3/getlendlist")
    Observable<ApiResponse<List<BorrowingBean>>> getBorrowingList(@Field("page") int page,
                                                                  @Field("search") String search);

    @FormUrlEncoded
    @POST("api/v3/getreturnlist")
    Observable<ApiResponse<List<ReturnRecordBean>>> getReturnList(@Field("page") int page,
                                                                  @Field("search") String search);

    @FormUrlEncoded
    @POST("api/v3/getlendinfo")
    Observable<ApiResponse<BorrowingDetailBean>> getBorrowingDetail(@Field("id") int id);

    /**
     * Returns the same BorrowingDetailBean as getBorrowingDetail, though from a different path.
     */
    @FormUrlEncoded
    @POST("api/v3/getreturninfo")
    Observable<ApiResponse<BorrowingDetailBean>> getReturnInfo(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/v3/getassertbabylist")
    Observable<ApiResponse<List<BabyBean>>> getAssertBabyList(@Field("page") int page,
                                                              @Field("search") String search);

    /**
     * The caller packs every record into the single lendInfos string, which Retrofit URL-encodes
     * as one value.
     */
    @FormUrlEncoded
    @POST("api/v6/baby/lendInfos")
    Observable<ResponseBody> saveBorrowingRecords(@Field("lendInfos") String data);

    /**
     * toysId and booksId are posted under the keys toysStr and booksStr, and version, as an int,
     * is always sent.
     */
    @FormUrlEncoded
    @POST("api/v3/savelendinfo")
    Observable<ResponseBody> saveLendInfo(@Field("id") int id,
                                @Field("centerValue") int centerValue,
                                @Field("biId") int biId,
                                @Field("ciId") int ciId,
                                @Field("info") String info,
                                @Field("toysStr") String toysId,
                                @Field("booksStr") String booksId,
                                @Field("version") int version);

    /**
     * Uses the same toysStr, booksStr and version keys as saveLendInfo, with leid taking the place
     * of the centre, baby and info fields.
     */
    @FormUrlEncoded
    @POST("api/v3/savereturninfo")
    Observable<ResponseBody> saveReturnInfo(@Field("id") int id,
                                  @Field("leid") int leid,
                                  @Field("toysStr") String toysId,
                                  @Field("booksStr") String booksId,
                                  @Field("version") int version);

    @FormUrlEncoded
    @POST("api/v3/getscraplist")
    Observable<ApiResponse<List<ScrapBean>>> getScrapList(@Field("page") int page,
                                                                        @Field("search") String search);

    @FormUrlEncoded
    @POST("api/v3/getscrapinfo")
    Observable<ApiResponse<ScrapDetailBean>> getScrapDetail(@Field("id") int id);

    /**
     * scrapNum is a String rather than an int, so the server receives whatever text the caller
     * passes, and scrapImgPath goes out under the key scrapImg.
     */
    @FormUrlEncoded
    @POST("api/v3/savescrapinfo")
    Observable<ResponseBody> saveScrapInfo(@Field("id") int id,
                                 @Field("cid") int cid,
                                 @Field("stid") int stid,
                                 @Field("scrapType") int scrapType,
                                 @Field("scrapNum") String scrapNum,
                                 @Field("scrapReason") String scrapReason,
                                 @Field("scrapImg") String scrapImgPath);

    @POST("api/v4/app/common/role-all")
    Observable<ApiResponse<List<RoleBean>>> getRoles();
}
