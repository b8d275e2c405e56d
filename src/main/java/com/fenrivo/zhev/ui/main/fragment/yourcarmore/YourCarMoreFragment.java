/*
 * Drives a vehicle filter screen built from a list of filter groups passed in the arguments under
 * "data". A left list of group titles, a right list of each group's options and a horizontal strip
 * of chips for the chosen options are all fed from that list. Every chip change or clear rebuilds
 * the query in initRequest, which sends it to the ViewModel; the observed count then relabels the
 * confirm button. The confirm button saves the groups and chips to SPUtils, posts the first group
 * through Messenger and closes the screen.
 */
package com.fenrivo.zhev.ui.main.fragment.yourcarmore;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentYourCarMoreBinding;
import com.fenrivo.zhev.entity.BicycleInfoCountBean;
import com.fenrivo.zhev.entity.SelectCarParamBean;
import com.fenrivo.zhev.ui.main.fragment.yourcarmore.adapter.TopSelectAdapter;
import com.fenrivo.zhev.ui.main.fragment.yourcarmore.adapter.YourCarMoreLeftAdapter;
import com.fenrivo.zhev.ui.main.fragment.yourcarmore.adapter.YourCarMoreRightAdapter;
import com.fenrivo.zhev.ui.main.fragment.yourcarmore.model.YourCarMoreViewModel;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.SPUtils;

import org.json.JSONObject;

/**
 * 更多车型筛选
 */
public class YourCarMoreFragment extends BaseFragment<FragmentYourCarMoreBinding, YourCarMoreViewModel> {

    /**
     * Filter groups from the arguments, with the sort entry taken out; handed to the left and
     * right adapters and walked again by the clear-all button.
     */
    private List<SelectCarParamBean> mData;

    /**
     * Right-hand adapter; its data is the source of truth for which options are selected when the
     * query is built.
     */
    private YourCarMoreRightAdapter mYourCarMoreRightAdapter;
    private TopSelectAdapter mTopSelectAdapter;
    /**
     * Selected options shown as chips; chip removal deletes from this list and from the top
     * adapter's data at the same index, so both must keep the same order.
     */
    private List<SelectCarParamBean.ItemsBean> mItemsBeans;
    /**
     * Holds the sort entry pulled out of mData so it is not listed, and is appended again when the
     * selection is saved.
     */
    private ArrayList<SelectCarParamBean> mSelectCarParamBeans;

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Unchecked cast; if the key is absent mData stays null and initData stops after
            // wiring the close button.
            mData = (List<SelectCarParamBean>) arguments.getSerializable("data");
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化页面
        return R.layout.fragment_your_car_more;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public YourCarMoreViewModel initViewModel() {
        //注意这里的方法，调用viewModel来初始化
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The ViewModel is scoped to this fragment, so it lives only as long as the screen.
        return ViewModelProviders.of(this, appViewModelFactory).get(YourCarMoreViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //关闭
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        // Created before the null check so the chip list exists even when no data was passed.
        mItemsBeans = new ArrayList<>();

        if (mData == null) {
            // With no groups, no lists, listeners or count request are set up.
            return;
        }
        // The loop flags only group 0 as selected, collects already-selected options as chips and
        // extracts the sort entry. Example: groups [Brand, Sort, Price] give Brand flagged and its
        // chosen options collected, then Sort moved out; the break stops the scan, so Price's
        // options are not collected and its flag is not touched.
        mSelectCarParamBeans = new ArrayList<>();
        //默认选中第一项，取出排序项，收集已选中的条件
        for (int j = 0; j < mData.size(); j++) {
            List<SelectCarParamBean.ItemsBean> items = mData.get(j).getItems();
            if (j == 0) {
                mData.get(j).setSelect(true);
            } else {
                mData.get(j).setSelect(false);
            }
            // Removing from mData while indexing it is only done right before the break, so the
            // shifted indices are never read.
            if (mData.get(j).getTitle().equals("排序")) {
                mSelectCarParamBeans.add(mData.get(j));
                mData.remove(j);
                break;
            }

            for (int i = 0; i < items.size(); i++) {
                //获取选中的数据源
                if (items.get(i).isSelect()) {
                    mItemsBeans.add(items.get(i));
                }
            }
        }


        //左边
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewLeft.setLayoutManager(linearLayoutManager);
        YourCarMoreLeftAdapter yourCarMoreLeftAdapter = new YourCarMoreLeftAdapter(R.layout.item_type_name_left_layout);
        binding.recyclerViewLeft.setAdapter(yourCarMoreLeftAdapter);
        // Left and right lists get the same groups in the same order, so left position i matches
        // right position i for the click and scroll syncing below.
        yourCarMoreLeftAdapter.replaceData(mData);

        //右边
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        binding.recyclerViewRight.setLayoutManager(linearLayoutManager1);
        mYourCarMoreRightAdapter = new YourCarMoreRightAdapter(R.layout.item_type_name_right_layout, getActivity());
        binding.recyclerViewRight.setAdapter(mYourCarMoreRightAdapter);
        mYourCarMoreRightAdapter.replaceData(mData);

        //顶部选中的条件
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewCondition.setLayoutManager(linearLayoutManager2);
        mTopSelectAdapter = new TopSelectAdapter(R.layout.item_condition_name_layout);
        binding.recyclerViewCondition.setAdapter(mTopSelectAdapter);
        // Only the chip's close icon reports child clicks.
        mTopSelectAdapter.addChildClickViewIds(R.id.relaColse);
        mTopSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Clicks within 300 ms of the last one on this view are ignored.
                if (TimeUtil.isInvalidClick(view, 300)) {
                    //点击过快
                    return;
                }
                if (view.getId() == R.id.relaColse) {
                    //获取选中的数据源
                    List<SelectCarParamBean.ItemsBean> data = mTopSelectAdapter.getData();
                    // The chip is matched back to its option by group title first, then by option
                    // value, and only the first matching option in that group is cleared.
                    String oldValuek = data.get(position).getValue();
                    String titles = data.get(position).getTitle();
                    List<SelectCarParamBean> data1 = mYourCarMoreRightAdapter.getData();
                    for (int i = 0; i < data1.size(); i++) {
                        List<SelectCarParamBean.ItemsBean> items = data1.get(i).getItems();
                        if (data1.get(i).getTitle().equals(titles)) {
                            for (int j = 0; j < items.size(); j++) {
                                if (oldValuek.equals(items.get(j).getValue())) {
                                    items.get(j).setSelect(false);
                                    break;
                                }
                            }
                        }
                    }
                    //条件刷新
                    mYourCarMoreRightAdapter.notifyDataSetChanged();
                    //移除
                    data.remove(position);
                    // Assumes mItemsBeans and the adapter data are index-aligned; removing from
                    // only one would let the chips and the query diverge.
                    mItemsBeans.remove(position);
                    if (data.size() == 0) {
                        binding.recyclerViewCondition.setVisibility(View.GONE);
                    } else {
                        binding.recyclerViewCondition.setVisibility(View.VISIBLE);
                    }

                    mTopSelectAdapter.notifyDataSetChanged();

                    //请求网络获取车型
                    initRequest(true);
                }
            }
        });


        // position is the group index in the right list; nei is the option index, or -1 when the
        // whole group is reported.
        mYourCarMoreRightAdapter.setOnClickMonitorLisiter(new YourCarMoreRightAdapter.onClickMonitorLisiter() {
            @Override
            public void onMonitor(int position, int nei) {
                List<SelectCarParamBean> data = mYourCarMoreRightAdapter.getData();
                List<SelectCarParamBean.ItemsBean> items = data.get(position).getItems();

                Gson gson = new Gson();
                // JSON snapshot taken before any change, used only as a substring test for whether
                // a title or option is already among the chips.
                String mItemsBeanJson = gson.toJson(mItemsBeans);

                // getIsCheck decides below whether a tap replaces the group's chip (0) or toggles
                // it (any other value).
                int isCheck = data.get(position).getIsCheck();
                if (mItemsBeans != null) {
                    // Whole-group case: drop every chip with this group's title, then re-add the
                    // group's currently selected options.
                    if (nei == -1) {
                        //获取选中的
                        if (mItemsBeanJson.contains(data.get(position).getTitle())) {
                            for (int i = 0; i < mItemsBeans.size(); i++) {
                                if (mItemsBeans.get(i).getTitle().equals(data.get(position).getTitle())) {
                                    mItemsBeans.remove(i);
                                    // Step back one index so the entry that slid into slot i is
                                    // checked too.
                                    i--;
                                }
                            }
                        }

                        // The size check runs on every pass, so with no chips the first selected
                        // option is appended and later ones go to the front. Example: selected A,
                        // B, C on an empty list give C, B, A.
                        for (int i = 0; i < items.size(); i++) {
                            if (mItemsBeans.size() > 0) {
                                //判断是否选中

                                if (items.get(i).isSelect()) {
                                    mItemsBeans.add(0, items.get(i));
                                }
                            } else {
                                Log.i("yx", "onMonitor: " + items.get(i).getTitle() + "");
                                Log.i("yx", "onMonitor: " + items.get(i).isSelect());
                                if (items.get(i).isSelect()) {
                                    mItemsBeans.add(items.get(i));
                                }
                            }
                        }
                    } else {
                        //获取选中的
                        if (mItemsBeans.size() > 0) {
                            // With getIsCheck 0, the first chip carrying this group's title is
                            // removed and the tapped option is put at the front, whether or not
                            // its flag is set.
                            if (isCheck == 0) {


                                if (mItemsBeanJson.contains(data.get(position).getTitle())) {
                                    for (int i = 0; i < mItemsBeans.size(); i++) {
                                        if (mItemsBeans.get(i).getTitle().equals(data.get(position).getTitle())) {
                                            mItemsBeans.remove(i);
                                            break;
                                        }
                                    }
                                    if (mItemsBeans.size() > 0) {
                                        mItemsBeans.add(0, items.get(nei));
                                    } else {
                                        mItemsBeans.add(items.get(nei));
                                    }
                                } else {
                                    if (mItemsBeans.size() > 0) {
                                        mItemsBeans.add(0, items.get(nei));
                                    } else {
                                        mItemsBeans.add(items.get(nei));
                                    }
                                }

                            } else {
                                //判断是否选中
                                String value = items.get(nei).getValue();
                                // Whole-option JSON is compared, so title, value and every other
                                // serialized field must match for the option to count as present.
                                String gsonRight = gson.toJson(items.get(nei));
                                String titlemY = items.get(nei).getTitle();
                                if (mItemsBeanJson.contains(gsonRight)) {
                                    for (int i = 0; i < mItemsBeans.size(); i++) {
                                        String title1 = mItemsBeans.get(i).getTitle();
                                        String value1 = mItemsBeans.get(i).getValue();
                                        // Toggle off: the chip with the same title and value is
                                        // removed and the option's flag is cleared.
                                        if (titlemY.equals(title1) && value.equals(value1)) {
                                            mItemsBeans.remove(i);
                                            items.get(nei).setSelect(false);
                                            break;
                                        }
                                    }
                                } else {
                                    // Toggle on: a new option goes to the front of the chips.
                                    mItemsBeans.add(0, items.get(nei));
                                }
                            }
                        } else {
                            //判断是否选中

                            if (items.get(nei).isSelect()) {
                                // With no chips yet, the option is added only if its own flag is
                                // set, whatever the group's mode.
                                mItemsBeans.add(items.get(nei));
                            }
                        }
                    }

                }

                if (mItemsBeans.size() == 0) {
                    binding.recyclerViewCondition.setVisibility(View.GONE);
                } else {
                    binding.recyclerViewCondition.setVisibility(View.VISIBLE);
                }
                // The chip strip is redrawn from the updated list before the count is
                // re-requested.
                mTopSelectAdapter.replaceData(mItemsBeans);
                //请求网络获取车型
                initRequest(true);
            }
        });


        //左边点击事件
        yourCarMoreLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping a title marks only that group as selected in the left list.
                List<SelectCarParamBean> data = yourCarMoreLeftAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }


                yourCarMoreLeftAdapter.notifyDataSetChanged();
                // Puts the tapped group at the top of the right list; that scroll also fires the
                // listener below, which selects the same index.
                linearLayoutManager1.scrollToPositionWithOffset(position, 0);

            }
        });
        //右监听
        binding.recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The group at the top of the right list decides which left title is highlighted.
                int itemPosition = linearLayoutManager1.findFirstVisibleItemPosition();
                if (itemPosition != RecyclerView.NO_POSITION) {
                    // Left and right indices are assumed to line up, so the same position is used
                    // for both lists.
                    binding.recyclerViewLeft.smoothScrollToPosition(itemPosition); //滚动到指定item
                    List<SelectCarParamBean> data = yourCarMoreLeftAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (i == itemPosition) {
                            data.get(i).setSelect(true);
                        } else {
                            data.get(i).setSelect(false);
                        }
                    }
                    yourCarMoreLeftAdapter.notifyDataSetChanged();

                }

            }
        });

        // Initial chip visibility follows the options collected in the loop above.
        if (mItemsBeans.size() == 0) {
            binding.recyclerViewCondition.setVisibility(View.GONE);
        } else {
            binding.recyclerViewCondition.setVisibility(View.VISIBLE);
        }
        mTopSelectAdapter.replaceData(mItemsBeans);

        //全部清除按钮
        binding.lineClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清洗右边
                for (int i = 0; i < mData.size(); i++) {
                    // Clear-all resets every option flag in mData, including groups the initial
                    // scan skipped.
                    List<SelectCarParamBean.ItemsBean> items = mData.get(i).getItems();
                    for (int j = 0; j < items.size(); j++) {
                        items.get(j).setSelect(false);
                    }
                }
                //右边刷新
                mYourCarMoreRightAdapter.replaceData(mData);
                // Chips are emptied after the flags, so the query sent below has no selected
                // values.
                mItemsBeans.clear();

                if (mItemsBeans.size() == 0) {
                    binding.recyclerViewCondition.setVisibility(View.GONE);
                } else {
                    binding.recyclerViewCondition.setVisibility(View.VISIBLE);
                }
                mTopSelectAdapter.replaceData(mItemsBeans);

                //请求网络获取车型
                initRequest(false);
            }
        });

        //请求网络获取车型
        initRequest(false);


        //查找全部车辆
        binding.btnLookOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The sort entry is appended to the right adapter's own list, so the saved JSON
                // holds it as the last group.
                List<SelectCarParamBean> selectCarParamBeans = mYourCarMoreRightAdapter.getData();
                //加回排序项
                if (mSelectCarParamBeans != null && mSelectCarParamBeans.size() > 0) {
                    selectCarParamBeans.add(mSelectCarParamBeans.get(0));
                }

                //将数据缓存在本地，
                Gson gson = new Gson();
                // "selectAllCar" gets every group with flags, "selectCar" gets the chip list.
                String toJson1 = gson.toJson(selectCarParamBeans);
                String toJson2 = gson.toJson(mTopSelectAdapter.getData());
                //将右边所有的数据存储本地
                SPUtils.getInstance().put("selectAllCar", toJson1);
                //将上方条件的数据存储本地
                SPUtils.getInstance().put("selectCar", toJson2);
                //跳转后刷新列表
                if (selectCarParamBeans != null && selectCarParamBeans.size() > 0) {
                    // Only the first group is posted; the receiver uses it as a signal to refresh.
                    Messenger.getDefault().send(selectCarParamBeans.get(0));
                }

                // The screen closes right after saving, so the count request result is not needed
                // here.
                viewModel.finish();
            }
        });


    }

    /**
     * 请求网络获取车型
     */
    public void initRequest(boolean isbo) {
        // Builds the query from the right adapter's flags, not from the chip list.
        List<SelectCarParamBean> selectCarParamBeans = mYourCarMoreRightAdapter.getData();

        //获取检索条件
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < selectCarParamBeans.size(); i++) {
            List<SelectCarParamBean.ItemsBean> items = selectCarParamBeans.get(i).getItems();

            // Each group maps paramKey to itemId, "|" and the selected values each followed by a
            // comma. Example: itemId 3 with values a and b selected gives "3|a,b,"; none selected
            // gives "3|".
            String value = "";
            for (int j = 0; j < items.size(); j++) {

                if (items.get(j).isSelect()) {
                    value = value + items.get(j).getValue() + ",";
                }

            }
            // Groups sharing a paramKey overwrite each other, so only the last one reaches the
            // map.
            map.put(selectCarParamBeans.get(i).getParamKey(), selectCarParamBeans.get(i).getItemId() + "|" + value);
        }
        String json = getJson(map);
        Log.i("yx", "initRequest: " + json);
        // The JSON string is the only filter passed; the two other arguments are fixed as null and
        // empty.
        viewModel.getBicycleInfoCount(getActivity(), null, "", json);
    }


    public String getJson(Map<String, Object> map) {

        // Map entries become top-level string fields of one JSON object.
        JSONObject jsonObject = new JSONObject(map);
        return jsonObject.toString();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bicycleInfoCountBeanData.observe(this, new Observer<BicycleInfoCountBean>() {
            @Override
            public void onChanged(BicycleInfoCountBean bicycleInfoCountBean) {
                // Every count the ViewModel posts relabels the confirm button with the number of
                // vehicles found.
                binding.btnLookOver.setText("查看（" + bicycleInfoCountBean.getCount() + "辆车）");

            }
        });
    }
}
