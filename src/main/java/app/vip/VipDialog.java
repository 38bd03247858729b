/*
 * Shows a full-screen dialog that lists up to three membership products and lets the user pick a
 * product and a payment channel. Once the agreement box is ticked, it starts a payment and then
 * polls the order until the order reaches a final status. Data moves over EventBus: getRootVipList
 * asks PayInterface for products, and they arrive in VipBus. A PayEvent from the payment flow
 * starts getOrderStatus on a background thread, which posts a PayResultEvent that payResultEvent
 * handles on the main thread. mTag picks the channel, mTagShopping picks the product index, mFlag
 * holds the agreement tick and shouldLoading ties polling to the dialog's lifetime.
 */
package app.vip;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hcsc.daohang.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelnetra.afng2004.net.BaseDto;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.DataResponse;
import com.pelnetra.afng2004.net.HttpUtils;
import com.pelnetra.afng2004.net.InterfaceManager.LoginNet;
import com.pelnetra.afng2004.net.InterfaceManager.PayInterface;
import com.pelnetra.afng2004.net.Linq;
import com.pelnetra.afng2004.net.PayDao;
import com.pelnetra.afng2004.net.common.CommonApiService;
import com.pelnetra.afng2004.net.common.dto.OrderStatusDto;
import com.pelnetra.afng2004.net.common.vo.LoginVO;
import com.pelnetra.afng2004.net.common.vo.OrderVO;
import com.pelnetra.afng2004.net.common.vo.ProductVO;
import com.pelnetra.afng2004.net.common.vo.UserFeatureVO;
import com.pelnetra.afng2004.net.constants.FeatureEnum;
import com.pelnetra.afng2004.net.constants.PayTypeEnum;
import com.pelnetra.afng2004.net.event.AutoLoginEvent;
import com.pelnetra.afng2004.net.event.PayEvent;
import com.pelnetra.afng2004.net.event.PayResultEvent;
import com.pelnetra.afng2004.ui.HttpPrivacy3Activity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

public class VipDialog extends BaseDialog implements IWXAPIEventHandler {
    /**
     * Holds the agreement tick. While it is false, net() shows the relRoots3 prompt instead of
     * paying.
     */
    public boolean mFlag;
    private final Activity context;
    private IWXAPI api;
    /**
     * Holds the product list from the last non-empty VipBus delivery, and stays null until then.
     * net() indexes it with mTagShopping.
     */
    private ArrayList<ProductVO> data;
    /**
     * A value of 1 selects WeChat app pay, and any other value selects Alipay. The default of 1
     * means WeChat until the Alipay row is tapped.
     */
    private int mTag = 1;
    /**
     * Written by the main thread and read by the polling thread, so the atomic makes a clear in
     * onDetachedFromWindow visible to the loop.
     */
    private final AtomicBoolean shouldLoading = new AtomicBoolean();
    public RelativeLayout relRoots3;
    public ImageView checkBox;
    public TextView mTv1, mTv2, mTv3, mTvNumber1, mTvNumber2, mTvNumber3, mTvNumber1Alg, mTvNumber2Alg, mTvNumber3Alg;
    public RelativeLayout mLin1, mLin2, mLin3;
    /**
     * Holds the index of the chosen product card, 0 to 2. Card clicks set it, and a new product
     * list resets it to 0.
     */
    private int mTagShopping;

    public RelativeLayout rlWechat, rlAliy;

    /**
     * The progress shown here is hidden only when payResultEvent receives the outcome. If the
     * dialog closes mid-poll, the loop ends without posting.
     */
    private void getOrderStatus(String orderNo) {
        showProgress();
        shouldLoading.set(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
                // Polling runs on a plain thread until a terminal status (PAID, REFUNDED, CLOSED) or
                // closing the dialog clears the flag; a PENDING status waits 3000 ms before asking
                // again. A failed response or an unlisted status loops again at once with no pause.
                while (shouldLoading.get()) {
                    // The service returns the response directly, so this blocking call runs here
                    // on the worker thread rather than the main thread.
                    DataResponse<OrderVO> response = service.orderStatus(new OrderStatusDto(orderNo));
                    OrderVO orderVO = response.getData();
                    if (response.success()) {
                        switch (orderVO.getPayStatus()) {
                            case PENDING:
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case PAID:
                                // The flag is cleared first so the loop ends after this pass even
                                // while the feature fetch below is still running.
                                shouldLoading.set(false);
                                DataResponse<List<UserFeatureVO>> response1 = service.userFeatures(new BaseDto());
                                if (response1.success()) {
                                    // The fetched features are written into the cached login data,
                                    // so later reads of the cache see the purchased membership.
                                    LoginVO loginData = CacheUtils.getLoginData();
                                    loginData.setUserFeatures(response1.getData());
                                    CacheUtils.setLoginData(loginData);
                                    // The event is posted from the worker thread, but
                                    // payResultEvent subscribes with MAIN mode, so EventBus
                                    // delivers it on the UI thread.
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                                } else {
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("支付成功,获取信息出错,请重启软件"));
                                }
                                break;
                            case REFUNDED:
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("已退款"));
                                break;
                            case CLOSED:
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("交易已关闭"));
                                break;
                        }
                    }
                }
            }
        }).start();
    }

    public VipDialog(@NonNull Activity context) {
        super(context, R.style.dialogTheme2);
        this.context = context;
        init();
    }

    /**
     * Builds one line per product feature and joins the lines with newlines. An amount-limited
     * feature contributes its amount text, and a time-limited one contributes its length followed
     * by its unit's text, so a length of 3 gives "3" plus the unit text. A feature with neither
     * limit becomes the fixed lifetime label. A feature with both limits gets both parts with no
     * separator.
     */
    private String getProductFeatureStr(ProductVO vo) {
        return Linq.of(vo.getProductFeatures())
                .map(t -> {
                    StringBuilder builder = new StringBuilder();
                    if (t.isLimitAmount()) {
                        builder.append(t.getAmountDesc());
                    }
                    if (t.isLimitExpireTime()) {
                        builder.append(t.getExpireLength() + t.getExpireUnit().getDesc());
                    }
                    if (!t.isLimitAmount() && !t.isLimitExpireTime()) {
                        return "终身";
                    }
                    return builder.toString();
                })
                .join("\n");
    }

    /**
     * The product list arrives asynchronously through VipBus, which hides this progress indicator.
     */
    private void getRootVipList() {
        showProgress();
        PayInterface.getProductList();
    }

    private void init() {
        setCanceledOnTouchOutside(false);
        // The content view must be set before any findViewById call below.
        setContentView(R.layout.dialog_vip_puy);

        relRoots3 = findViewById(R.id.relRoots3);
        findViewById(R.id.imgCloses).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relRoots3.setVisibility(View.GONE);
            }
        });


        // The agree button in the relRoots3 prompt hides the prompt, ticks the agreement and
        // retries the payment with the current channel and product choice.
        findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relRoots3.setVisibility(View.GONE);
                mFlag = true;
                checkBox.setImageResource(mFlag ? R.mipmap.check_c : R.mipmap.check_n);
                net();
            }
        });

        checkBox = findViewById(R.id.checkbox);

        // This text and the checkbox image below both toggle the same mFlag and redraw the same
        // image.
        findViewById(R.id.tvClicks3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlag = !mFlag;
                checkBox.setImageResource(mFlag ? R.mipmap.check_c : R.mipmap.check_n);
            }
        });
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlag = !mFlag;
                checkBox.setImageResource(mFlag ? R.mipmap.check_c : R.mipmap.check_n);
            }
        });
        // Both agreement links open the same page with the same request code.
        findViewById(R.id.tvClickHyfwxy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(context, 123123);


            }
        });
        findViewById(R.id.tvClicks222).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(context, 123123);

            }
        });
        mTv1 = findViewById(R.id.title1);
        mTv2 = findViewById(R.id.title2);
        mTv3 = findViewById(R.id.title3);
        mTvNumber1 = findViewById(R.id.number1);
        mTvNumber2 = findViewById(R.id.number2);
        mTvNumber3 = findViewById(R.id.number3);

        mTvNumber1Alg = findViewById(R.id.number1left);
        mTvNumber2Alg = findViewById(R.id.number2left);
        mTvNumber3Alg = findViewById(R.id.number3left);

        mLin1 = findViewById(R.id.bg1);
        mLin2 = findViewById(R.id.bg2);
        mLin3 = findViewById(R.id.bg3);
        // Each card click stores its index and highlights its own card, title and price while
        // greying the other two. The three listeners differ only in which index gets the
        // highlight.
        mLin1.setOnClickListener(view -> {
            mTagShopping = 0;

            mTv1.setTextColor(Color.parseColor("#7E450B"));
            mTv2.setTextColor(Color.parseColor("#020B1F"));
            mTv3.setTextColor(Color.parseColor("#020B1F"));

            mLin1.setBackgroundResource(R.mipmap.vip_s);
            mLin2.setBackgroundResource(R.mipmap.vip_n);
            mLin3.setBackgroundResource(R.mipmap.vip_n);

            mTvNumber1.setTextColor(Color.parseColor("#7E450B"));
            mTvNumber1Alg.setTextColor(Color.parseColor("#7E450B"));
            mTvNumber2.setTextColor(Color.parseColor("#999999"));
            mTvNumber2Alg.setTextColor(Color.parseColor("#999999"));
            mTvNumber3.setTextColor(Color.parseColor("#999999"));
            mTvNumber3Alg.setTextColor(Color.parseColor("#999999"));

        });
        mLin2.setOnClickListener(view -> {
            mTagShopping = 1;

            mTv1.setTextColor(Color.parseColor("#020B1F"));
            mTv2.setTextColor(Color.parseColor("#7E450B"));
            mTv3.setTextColor(Color.parseColor("#020B1F"));

            mLin1.setBackgroundResource(R.mipmap.vip_n);
            mLin2.setBackgroundResource(R.mipmap.vip_s);
            mLin3.setBackgroundResource(R.mipmap.vip_n);

            mTvNumber1.setTextColor(Color.parseColor("#999999"));
            mTvNumber1Alg.setTextColor(Color.parseColor("#999999"));
            mTvNumber2.setTextColor(Color.parseColor("#7E450B"));
            mTvNumber2Alg.setTextColor(Color.parseColor("#7E450B"));
            mTvNumber3.setTextColor(Color.parseColor("#999999"));
            mTvNumber3Alg.setTextColor(Color.parseColor("#999999"));

        });
        mLin3.setOnClickListener(view -> {
            mTagShopping = 2;

            mTv1.setTextColor(Color.parseColor("#020B1F"));
            mTv2.setTextColor(Color.parseColor("#020B1F"));
            mTv3.setTextColor(Color.parseColor("#7E450B"));

            mLin1.setBackgroundResource(R.mipmap.vip_n);
            mLin2.setBackgroundResource(R.mipmap.vip_n);
            mLin3.setBackgroundResource(R.mipmap.vip_s);

            mTvNumber1.setTextColor(Color.parseColor("#999999"));
            mTvNumber1Alg.setTextColor(Color.parseColor("#999999"));
            mTvNumber2.setTextColor(Color.parseColor("#999999"));
            mTvNumber2Alg.setTextColor(Color.parseColor("#999999"));
            mTvNumber3.setTextColor(Color.parseColor("#7E450B"));
            mTvNumber3Alg.setTextColor(Color.parseColor("#7E450B"));

        });
        // 全屏展示
        WindowManager.LayoutParams attributes = null;
        // getWindow() can be null, so attributes stays null and the resize is skipped in that
        // case.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // Sizing the window to the screen's width and height makes the dialog full screen.
            attributes.width = ScreenUtils.getScreenWidth();
            attributes.height = ScreenUtils.getScreenHeight();
            window.setAttributes(attributes);
        }

        // This runs last and registers the dialog on EventBus before requesting products.
        initContentView();
    }

    /**
     * The WeChat row shows only when the cached wxappId config is non-empty, and the Alipay row
     * shows unless disableAlipay is true. If both would be hidden, Alipay is shown anyway so at
     * least one channel stays visible. The GONE calls are overwritten by the two lines after them.
     */
    private void initCheckState() {
        boolean wxAppIdEmpty = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        boolean disableAlipay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        rlWechat.setVisibility(View.GONE);
        rlAliy.setVisibility(View.GONE);
        boolean showAliPay = !disableAlipay;
        boolean showWxPay = !wxAppIdEmpty;
        rlWechat.setVisibility(showWxPay ? View.VISIBLE : View.GONE);
        rlAliy.setVisibility(showAliPay ? View.VISIBLE : View.GONE);
        if (!showWxPay && !showAliPay) {
            rlAliy.setVisibility(View.VISIBLE);
        }
    }

    private void initContentView() {
        rlWechat = findViewById(R.id.linWx);
        rlAliy = findViewById(R.id.linZfb);
        // Registration happens before getRootVipList so the product list posted on the bus reaches
        // VipBus.
        EventBus.getDefault().register(this);

        rlWechat.setOnClickListener(view -> {
            mTag = 1;
            net();
        });
        rlAliy.setOnClickListener(view -> {
            mTag = 2;
            net();
        });
        initWechatPay();
        initCheckState();
        getRootVipList();
        // The toast only informs the user, and the dialog still allows buying.
        if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
            Toast.makeText(context, "提示：当前已是VIP会员", Toast.LENGTH_SHORT).show();
        }
        findViewById(R.id.finished).setOnClickListener(view -> {
            dismiss();
        });
    }

    private void initWechatPay() {
        // The WeChat API is created and registered with the cached wxappId, which may be empty.
        // The host activity's intent is handed to it with this dialog as the handler.
        api = WXAPIFactory.createWXAPI(context, CacheUtils.getLoginData().getConfig("wxappId", ""));
        api.handleIntent(context.getIntent(), this);
        api.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
    }

    /**
     * Builds a separate API instance from the same app id rather than reusing the api field.
     */
    public boolean isWxInstall() {
        IWXAPI api = WXAPIFactory.createWXAPI(context, CacheUtils.getLoginData().getConfig("wxappId", ""));
        return api.isWXAppInstalled();
    }

    /**
     * 发起支付（微信或支付宝）
     */
    private void net() {
        // The checks run in order: connectivity, then the agreement tick, then product
        // availability. Each check returns early with its own message or prompt.
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(context, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!mFlag) {
            relRoots3.setVisibility(View.VISIBLE);
            return;
        }
        // For example, after the Alipay row is tapped, mTag is 2 and this gives ALIPAY_APP.
        PayTypeEnum payTypeEnum = mTag == 1 ? PayTypeEnum.WXPAY_APP : PayTypeEnum.ALIPAY_APP;

        // PayDao receives the host activity and the WeChat API before the payment starts.
        // onDetachedFromWindow later clears the activity.
        PayDao.getInstance().setActivity(context).setApi(api);
        ProductVO productVO = null;
        // With two products loaded and the second card chosen, mTagShopping is 1 and the second
        // product is paid for. With no data loaded, the user is asked to pick a product.
        if (this.data != null && this.data.size() > 0) {
            productVO = this.data.get(mTagShopping);
        }
        if (productVO != null) {
            PayInterface.pay(context, productVO, payTypeEnum, "", "");
        } else {
            Toast.makeText(context, "请选择商品", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * "Retry" calls getRootVipList again, which shows progress and waits for another VipBus
     * delivery. Tapping outside does not close this alert.
     */
    private void showGetDataFail() {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("提示").setMessage("初始化数据失败，请重试！").setCancelable(true)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getRootVipList();
                    }
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The alert cannot be cancelled, so only the button can close it. The button resets the login
     * date, sets RESULT_OK on the host activity and closes this dialog.
     */
    private void showPaySuccessDialog() {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("支付成功")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    LoginNet.resetLoginDate();
                    context.setResult(Activity.RESULT_OK);
                    dismiss();
                }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VipBus(ArrayList<ProductVO> data) {
        if (data != null && data.size() > 0) {
            try {
                this.data = data;
                switch (data.size()) {
                    case 1: {
                        mLin1.setVisibility(View.VISIBLE);
                        String featureStr = getProductFeatureStr(data.get(0));
                        mTv1.setText(featureStr + "会员");
                        // DecimalFormat("0.00") always prints two decimals, so a price of 12.5
                        // becomes "12.50" and 0 becomes "0.00".
                        mTvNumber1.setText("" + new DecimalFormat("0.00").format(data.get(0).getPrice()));
                    }
                    break;
                    case 2:
                        mLin1.setVisibility(View.VISIBLE);
                        mLin2.setVisibility(View.VISIBLE);
                        mTv1.setText(getProductFeatureStr(data.get(0)) + "会员");
                        mTvNumber1.setText("" + new DecimalFormat("0.00").format(data.get(0).getPrice()));
                        mTv2.setText(getProductFeatureStr(data.get(1)) + "会员");
                        mTvNumber2.setText("" + new DecimalFormat("0.00").format(data.get(1).getPrice()));
                        break;
                    case 3:
                        mLin1.setVisibility(View.VISIBLE);
                        mLin2.setVisibility(View.VISIBLE);
                        mLin3.setVisibility(View.VISIBLE);
                        mTv1.setText(getProductFeatureStr(data.get(0)) + "会员");
                        mTvNumber1.setText("" + new DecimalFormat("0.00").format(data.get(0).getPrice()));
                        mTv2.setText(getProductFeatureStr(data.get(1)) + "会员");
                        mTvNumber2.setText("" + new DecimalFormat("0.00").format(data.get(1).getPrice()));
                        mTv3.setText(getProductFeatureStr(data.get(2)) + "会员");
                        mTvNumber3.setText("" + new DecimalFormat("0.00").format(data.get(2).getPrice()));
                        break;
                }
                // The selection returns to the first product, but the card highlight is not
                // redrawn here.
                mTagShopping = 0;

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (isShowing()) {
            showGetDataFail();
        }
        hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent autoLoginEvent) {
        hideProgress();
        if (autoLoginEvent != null && autoLoginEvent.isSuccess()) {
            PayInterface.getProductList();
        } else {

            Toast.makeText(context, "登录失败，请退出重新进入！", Toast.LENGTH_SHORT).show();
            dismiss();
        }

    }

    /**
     * The dialog detaches from PayDao's activity, stops polling the order and unregisters from the
     * bus, so later pay events no longer reach this dialog.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PayDao.getInstance().setActivity(null);
        shouldLoading.set(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the dialog. Every other item goes to the default handling.
        if (android.R.id.home == item.getItemId()) {
            dismiss();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent payEvent) {
        if (payEvent.isSucceed()) {
            getOrderStatus(payEvent.getOrderNo());
        } else {
            Toast.makeText(context, payEvent.getMsg() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent event) {
        hideProgress();
        if (event != null) {
            if (event.isSuccess()) {
                showPaySuccessDialog();
            } else {
                Toast.makeText(context, event.getResult() + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }
    }

}
