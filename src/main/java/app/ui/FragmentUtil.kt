package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtil {
    /**
     * 프레그먼트 삭제(flushing)
     * @param {FragmentManager} supportFragmentManager
     * @param {Fragment} fragment
     */
    fun removeFragment(
        supportFragmentManager: FragmentManager,
        fragment: Fragment
    ) {
        // A fragment that is not added is left alone, so the call does nothing for it.
        if (fragment.isAdded){
            supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    /**
     *  프레그먼트 교체(flushing)
     *
     *  @param {FragmentManager} supportFragmentManager
     *  @param {Fragment} fragment
     *  @param {Int} containerId
     *  @param {String} tag
     */
    fun replaceFragment(
        supportFragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int, tag: String
    ) {
        // An added instance is removed first, then placed into containerId under tag.
        if (fragment.isAdded){ // if the fragment is already in container
            removeFragment(supportFragmentManager,fragment)
        }

        supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment, tag)
            .addToBackStack(null)
            .commit()
    }
}
