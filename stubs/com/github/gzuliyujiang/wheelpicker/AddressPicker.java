// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang:wheelpicker, not served by
// Maven Central): a bottom dialog with a list of provinces and one of their cities, read from
// com/github/gzuliyujiang/wheelpicker/china_address.json, which reports the pick on OK.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Unlike AndroidPicker's AddressPicker, which shows scrolling wheels and can add a county column,
 * this stub shows two single-choice lists and never offers counties.
 */
public class AddressPicker extends Dialog {
    private static final String DATA = "com/github/gzuliyujiang/wheelpicker/china_address.json";
    private final List<ProvinceEntity> provinces = load();
    private OnAddressPickedListener listener;
    private ListView provinceView, cityView;
    private int province, city;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    /** The picker shows AddressMode.PROVINCE_CITY, the one mode there is. */
    public void setAddressMode(int addressMode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        bar.addView(button("取消", v -> dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", v -> onOk()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout lists = new LinearLayout(getContext());
        provinceView = list(lists, position -> {
            province = position;
            city = 0;
            showCities();
        });
        cityView = list(lists, position -> city = position);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240)));
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        List<String> names = new ArrayList<>();
        for (ProvinceEntity p : provinces) {
            names.add(p.getName());
        }
        fill(provinceView, names, province);
        showCities();
    }

    private void showCities() {
        List<String> names = new ArrayList<>();
        for (CityEntity c : provinces.get(province).getCityList()) {
            names.add(c.getName());
        }
        fill(cityView, names, city);
    }

    private void onOk() {
        List<CityEntity> cities = provinces.get(province).getCityList();
        dismiss();
        if (listener != null) {
            listener.onAddressPicked(provinces.get(province), cities.isEmpty() ? null : cities.get(city), null);
        }
    }

    private interface OnPick {
        void onPick(int position);
    }

    private ListView list(LinearLayout parent, OnPick onPick) {
        ListView view = new ListView(getContext());
        view.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        view.setOnItemClickListener((a, v, position, id) -> onPick.onPick(position));
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    private void fill(ListView view, List<String> names, int checked) {
        view.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        if (!names.isEmpty()) {
            view.setItemChecked(checked, true);
        }
    }

    private TextView button(String text, View.OnClickListener onClick) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.rgb(0x13, 0x44, 0xB5));
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(12), 0, dp(12));
        view.setOnClickListener(onClick);
        return view;
    }

    private int dp(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    private static List<ProvinceEntity> load() {
        InputStream in = AddressPicker.class.getClassLoader().getResourceAsStream(DATA);
        if (in == null) {
            throw new IllegalStateException(DATA + " is missing");
        }
        List<ProvinceEntity> provinces = new ArrayList<>();
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            JSONArray array = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray("provinces");
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                province.setName(p.getString("name"));
                JSONArray cities = p.optJSONArray("city");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    city.setName(c.getString("name"));
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(DATA + " is broken", e);
        }
        return provinces;
    }
}
