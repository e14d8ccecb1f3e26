/*
 * Shows the act_pay_protocol_layout screen, whose back button closes it. The class fills
 * BaseActivity's hooks: the layout id, a null Api, click setup in onBaseCreate, and the top bar
 * view. Callers open it through the companion startActivity.
 */
package com.selvarex.camera.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvarex.camera.R
import com.selvarex.camera.net.Api

class PayProtocolActivity : BaseActivity() {


    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PayProtocolActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_pay_protocol_layout
    }

    /**
     * Null because no code here sends requests.
     */
    override fun onApiCreate(): Api? {
        return null
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.backClick).setOnClickListener {
            finish()
        }

    }

    /**
     * Hands BaseActivity the top ConstraintLayout as its title view.
     */
    override fun getTitleView(): View {

        return findViewById<ConstraintLayout>(R.id.topConstraintLayout)

    }

}
