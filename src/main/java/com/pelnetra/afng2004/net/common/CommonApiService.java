/*
 * Declares the server's endpoints for Retrofit: each is a POST whose JSON body is a DTO, with a
 * path relative to the base URL that HttpUtils reads. Eleven of the thirteen answers are wrapped
 * in DataResponse, so a failure arrives as a failed response. The two city lists are bare beans
 * and arrive as null on failure.
 */
package com.pelnetra.afng2004.net.common;

import com.pelnetra.afng2004.entity.CityBean;
import com.pelnetra.afng2004.entity.CityCodeBean;
import com.pelnetra.afng2004.net.BaseDto;
import com.pelnetra.afng2004.net.DataResponse;
import com.pelnetra.afng2004.net.PagedList;
import com.pelnetra.afng2004.net.common.dto.AppConfigDto;
import com.pelnetra.afng2004.net.common.dto.CreateOrderDto;
import com.pelnetra.afng2004.net.common.dto.LoginDto;
import com.pelnetra.afng2004.net.common.dto.OrderStatusDto;
import com.pelnetra.afng2004.net.common.dto.SearchScenicSpotDto;
import com.pelnetra.afng2004.net.common.vo.CountryVO;
import com.pelnetra.afng2004.net.common.vo.LoginVO;
import com.pelnetra.afng2004.net.common.vo.OrderVO;
import com.pelnetra.afng2004.net.common.vo.ProductVO;
import com.pelnetra.afng2004.net.common.vo.ScenicSpotVO;
import com.pelnetra.afng2004.net.common.vo.UserFeatureVO;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** The app server's API (blocking; see HttpUtils). */
public interface CommonApiService {
    @POST("app/config")
    DataResponse<Map<String, String>> appConfig(@Body AppConfigDto dto);

    /**
     * Callers read only the code and the message, never the data.
     */
    @POST("user/register")
    DataResponse<Object> register(@Body LoginDto dto);

    /**
     * Once the caller stores the returned data, its token is what the HttpUtils interceptor sends
     * on each later request.
     */
    @POST("user/login")
    DataResponse<LoginVO> login(@Body LoginDto dto);

    /** The configuration values for a guest. */
    @POST("user/configs")
    DataResponse<LoginVO> configs(@Body BaseDto dto);

    /** Deletes the logged-in account; the password confirms it. */
    @POST("user/cancel")
    DataResponse<Object> cancelAccount(@Body LoginDto dto);

    @POST("user/features")
    DataResponse<List<UserFeatureVO>> userFeatures(@Body BaseDto dto);

    @POST("pay/products")
    DataResponse<List<ProductVO>> products(@Body BaseDto dto);

    /**
     * Only creates the order, unpaid; whether it was paid is learned through orderStatus.
     */
    @POST("pay/order")
    DataResponse<OrderVO> createOrder(@Body CreateOrderDto dto);

    /**
     * Polled by order number until the order reaches a final status.
     */
    @POST("pay/orderStatus")
    DataResponse<OrderVO> orderStatus(@Body OrderStatusDto dto);

    /**
     * Paged: the DTO counts pages from 0 and asks for 20 items unless told otherwise.
     */
    @POST("scenic/list")
    DataResponse<PagedList<ScenicSpotVO>> scenicSpots(@Body SearchScenicSpotDto dto);

    @POST("scenic/countries")
    DataResponse<List<CountryVO>> countries(@Body BaseDto dto);

    /** Cities with real-time bus lines. */
    @POST("city/bus")
    CityBean busCities(@Body BaseDto dto);

    /** Cities with a subway map. */
    @POST("city/subway")
    CityCodeBean subwayCities(@Body BaseDto dto);
}
