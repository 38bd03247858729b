/*
 * Builds the home page: a city label and a grid of feature entries, each of which opens its own
 * activity. Every entry follows the same path. isPermiss must return true, then PermissionHelper
 * requests location permission with a feature title, and the activity starts only in onGranted.
 * The city label is filled from MyApplication's location when listeners are set up, and again
 * whenever an EventSetCitys event arrives on the main thread.
 */
package com.pelnetra.afng2004.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.FragmentMainBinding;
import com.pelnetra.afng2004.entity.EventSetCitys;

import app.util.PermissionConstants;
import app.util.PermissionHelper;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout comes from fragment_main, and initData is the entry point that wires all behaviour.
 */
public class MainFragment extends BaseFragment<FragmentMainBinding> {

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * Runs on the main thread, so it can touch views directly. Any exception, such as one raised
     * while the location or the binding is not ready, is printed, and the label keeps its previous
     * text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventSetCitys event){
        try {
            viewBinding.tvCitys.setText(MyApplication.getContext().getMyLocation().getCity());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returning true opts this fragment into EventBus delivery, which refresh depends on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }


    @Override
    public void initData() {
        initListeners();

    }

    /**
     * Only calls super; the fragment does no work of its own on pause.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only calls super; the fragment does no work of its own on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initListeners() {
        // TextUtils.isEmpty is true for null and for "", so in those cases the label keeps its
        // layout text until refresh supplies a city.
        if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())){
            viewBinding.tvCitys.setText(MyApplication.getContext().getMyLocation().getCity());
        }
        viewBinding.linHb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isPermiss returns false the click does nothing, and when it returns true
                // location permission is requested before the altitude screen opens.
                if (isPermiss()){
                    PermissionHelper.requestActivityPermissions(requireActivity(), "海拔", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), HB19Activity.class));
                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });

        viewBinding.linClickcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(requireActivity(), "GPS雷达", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), RadNsActivity.class));
                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });

        viewBinding.linZbhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(requireActivity(), "坐标拾取", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), GetPositionActivity.class));
                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });
        viewBinding.linTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(requireActivity(), "测量", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // linTab1 and linTab2 open the same measuring activity and differ only
                            // in the int passed, 0 here and 1 below.
                            MeasureUse1Activity.startAc(requireActivity(), 0);
                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });
        viewBinding.linTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(requireActivity(), "测量", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            MeasureUse1Activity.startAc(requireActivity(), 1);
                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });
        viewBinding.linTab11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(requireActivity(), "水平仪", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), Hori19ntalActivity.class));
                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });
        viewBinding.linTab21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(requireActivity(), "指南针", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), LuoPa2Activity.class));
                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });
        viewBinding.linTab31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(requireActivity(), "线路", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // linTab31 and linTab5 share SubwayBusWebViewActivity and pass 2 and 1
                            // respectively to startIntent.
                            SubwayBusWebViewActivity.startIntent(requireActivity(), 2);
                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });

        // This is the last entry; it follows the same isPermiss check and location request, then
        // calls startIntent with 1.
        viewBinding.linTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(requireActivity(), "公交线路", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SubwayBusWebViewActivity.startIntent(requireActivity(), 1);
                        }

                        @Override
                        public void onRationaleNeeded() {

                        }
                    });
                }
            }
        });
    }




}
