/*
 * Binds each vehicle with its plate, name and colour, an audit status label, an action button and
 * a use flag badge, all driven by authStatus and useFlag. Taps on btn_click go out as child
 * clicks.
 */
package com.lornetix.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.CarManageList

class CarManageAdapter :BaseQuickAdapter<CarManageList,BaseViewHolder>(R.layout.item_car_manage){
    init {
        addChildClickViewIds(R.id.btn_click)
    }

    override fun convert(holder: BaseViewHolder, item: CarManageList) {
        holder.setText(R.id.tv_code, item.plateNo)
        var string=""
        // Every branch sets btn_click visibility itself because view holders are reused, so a
        // button hidden for one row must be shown again for another.
        when(item.authStatus){
            "1"->{
                holder.getView<View>(R.id.btn_click).visibility = View.GONE
                string="待提交"
            }
            "2"->{
                holder.getView<View>(R.id.btn_click).visibility = View.GONE
                string="审核中"
            }
            "3"->{
                holder.getView<View>(R.id.btn_click).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.btn_click).setBackgroundResource(R.drawable.selector_round_action_orange_10dp)
                holder.getView<TextView>(R.id.btn_click).text="修改"
                string="审核不通过"
            }
            "4"->{
                // In status 4 (审核通过), the 出车 button shows only when useFlag is not "1".
                holder.getView<View>(R.id.btn_click).visibility = if (item.useFlag!="1")View.VISIBLE else View.GONE
                holder.getView<TextView>(R.id.btn_click).setBackgroundResource(R.drawable.selector_round_action_blue_10dp)
                holder.getView<TextView>(R.id.btn_click).text="出车"
                string="审核通过"
            }
            else->{
                holder.getView<View>(R.id.btn_click).visibility = View.GONE
            }
        }
        holder.setText(R.id.tv_status, string)
        holder.setText(R.id.tv_car_name, item.brand.toString()+item.series+"（${item.vehicleColor}）")
        // Only useFlag "0" hides the badge, and null or any other value shows it.
        holder.getView<View>(R.id.tv_useFlag).visibility = if (item.useFlag=="0") View.GONE else View.VISIBLE
    }
}
