/*
 * Shows the city names passed in the intent as a list sorted and grouped under index letters, and
 * saves the city the user picks. onCreate fills nameList through fillNameList. It wraps a
 * CityAdapter in an AdapterWrapper so a header row can sit above the cities, and it links the side
 * letter bar to scroll positions. When a location event arrives, onRxEventReceiver adds a
 * current-city header. Tapping that header or a city row calls setCityInfo, which stores the city,
 * posts it on the bus and closes the screen. The adapter and the letter bar read the same nameList
 * instance, so it is filled in place before setAdapter and never replaced.
 */
package com.zennezo.plamexam.view.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.SideLetterBar;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.databinding.ActivityChooseCityBinding;
import com.zennezo.plamexam.databinding.LayoutCityTitleBinding;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.LocationUtil;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AdapterWrapper;
import com.zennezo.plamexam.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择城市
 */
public class ChooseCityActivity extends BaseActivity {

    /**
     * The city names the opener hands over (选择体检机构 loads them from the region lists).
     */
    public static final String KEY_CITY_LIST = "CITY_LIST";

    private ActivityChooseCityBinding chooseCityBinding;
    private LayoutCityTitleBinding titleBinding;
    /**
     * Holds single-letter index rows and city names mixed together in display order. The adapter
     * keeps this same reference, and indexOf on it gives scroll targets, so it must be changed in
     * place rather than reassigned.
     */
    private List<String> nameList = new ArrayList<>();
    /**
     * Its header count is the offset between nameList indices and RecyclerView positions once the
     * current-city header is set.
     */
    private AdapterWrapper<CityAdapter> adapterWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseCityBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_city);
        setCustomerTitle(chooseCityBinding.getRoot(), "城市选择");

        // The listener gets the text of the tapped row. Index-letter rows also reach it, so the
        // check below filters them out before anything is saved.
        CityAdapter adapter = new CityAdapter(nameList, new OnAdapterItemClickListener.OnItemClickListener<String>() {
            @Override
            public void onClick(String t, int position) {
                // The empty-string guard keeps charAt(0) from throwing on an empty row.
                if (t != null && t.length() > 0){
                    // 首字母不是大写（不是索引字母）时才是城市名
                    boolean notUpperCase = !StringUtil.isUpperCase(t.charAt(0));
                    if(notUpperCase){
                        setCityInfo(t);
                    }
                }
            }
        });
        // The extra may be absent and return null. fillNameList then adds nothing and the list
        // shows no rows. This happens before setAdapter, so the adapter's first layout already
        // sees the filled list.
        fillNameList(getIntent().getStringArrayListExtra(KEY_CITY_LIST));
        adapterWrapper = new AdapterWrapper<>(adapter);
        chooseCityBinding.recyclerView.setAdapter(adapterWrapper);

        // Nothing is read back here; the current-city header is only built when a
        // "MAINGET_LOCATION" event carrying an AMapLocation arrives. RxBus keeps one subscriber a
        // tag: with no city stored yet, 选择体检机构 waits for that fix, so the tag stays its own.
        if (!TextUtils.isEmpty(PreferenceManager.getInstance().getCityInfo())) {
            registerRxBus("MAINGET_LOCATION");
        }
        // Asks for a location fix. A current-city header appears only if a matching event reaches
        // onRxEventReceiver while this screen is registered for it.
        LocationUtil.INSTANCE.getLocation();

        chooseCityBinding.slideLetter.setOverlay(chooseCityBinding.tvLetterOverlay);
        chooseCityBinding.slideLetter.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Each letter is stored as its own entry, so indexOf finds that letter's index
                // row. A letter with no cities gives -1 and the list does not scroll.
                int position = nameList.indexOf(letter);
                if (position != -1) {
                    // Adds the header count to turn a nameList index into a RecyclerView position.
                    // Example: header shown (1) and "B" at index 5 scrolls to position 6.
                    int offset = adapterWrapper.getHeaderCount();
                    chooseCityBinding.recyclerView.scrollToPosition(position+offset);
                }
            }
        });
    }

    /**
     * Each letter row, then that letter's cities, in letter order.
     */
    private void fillNameList(List<String> cities) {
        // With a null list the method returns without adding any rows.
        if (cities == null) {
            return;
        }
        // Sorts the caller's list in place by the converterToFirstSpell key of each name.
        Collections.sort(cities, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return UIHelper.converterToFirstSpell(a).compareTo(UIHelper.converterToFirstSpell(b));
            }
        });
        // A letter goes in just before its first city, and contains checks keep each letter once.
        // Example: sorted cities C1 and C2 under "B", then C3 under "S", give [B, C1, C2, S, C3].
        // Grouping therefore depends on the sort putting cities with the same first letter next to
        // each other.
        for (String city : cities) {
            String letter = UIHelper.converterToFirst(city);
            if (!nameList.contains(letter)) {
                nameList.add(letter);
            }
            // Drops a duplicate city name, so each city shows once.
            if (!nameList.contains(city)) {
                nameList.add(city);
            }
        }
    }

    /**
     * 设置城市信息
     */
    private void setCityInfo(String city){
        // The city is saved before the event is posted, so a receiver that reads PreferenceManager
        // on "MAINSET_CITY_INFO" already sees the new value.
        PreferenceManager.getInstance().putCityInfo(city);
        RxBus.shareInstance().postRxParam(new RxParam("MAINSET_CITY_INFO", city));
        finish();
    }


    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        // Only "MAINGET_LOCATION" events carrying an AMapLocation build the header. Other tags and
        // other payloads are ignored.
        if(rxParam != null && "MAINGET_LOCATION".equals(rxParam.getTag())){
            Object data = rxParam.getData();
            if(data instanceof AMapLocation){
                AMapLocation location = (AMapLocation) data;
                // With no city in the fix, no header is added.
                if(location.getCity() != null){
                    // Inflates against the RecyclerView with attach set to false. The row gets the
                    // list's layout params but is added only through the wrapper's header.
                    titleBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_city_title, chooseCityBinding.recyclerView, false);
                    titleBinding.tvCurrentCity.setText(location.getCity());
                    String cityInfo = PreferenceManager.getInstance().getCityInfo();
                    // If the located city is already the saved one, it is drawn in the muted
                    // style. Any other city gets the highlighted style.
                    if(location.getCity().equals(cityInfo)){
                        titleBinding.tvCurrentCity.setTextColor(getResources().getColor(R.color.ff707773));
                        titleBinding.tvCurrentCity.setBackgroundResource(R.drawable.bg_radius_5dp_line_1dp);
                    }else{
                        titleBinding.tvCurrentCity.setTextColor(-1);
                        titleBinding.tvCurrentCity.setBackgroundResource(R.drawable.bg_radius_5dp_solid_fc3c65);
                    }
                    titleBinding.tvCurrentCity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // Saves the header's own text, which is the located city name set
                            // above.
                            setCityInfo(((TextView)v).getText().toString());
                        }
                    });
                    // Makes the header count non-zero, which shifts the letter bar's scroll
                    // targets by that count.
                    adapterWrapper.setHeaderView(titleBinding.getRoot());
                }
            }
        }
    }
}
