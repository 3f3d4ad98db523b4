/*
 * Supplies the Korean texts for the SCS printer driver's labels, dialog titles and error messages
 * as a java.util.ListResourceBundle keyed by the constants in CwbMriKeys_cwbscsr. The only logic
 * is getContents, which hands the key/value table to the ResourceBundle machinery. That machinery
 * turns the table into its lookup map the first time a key is requested, and getString then
 * returns the Korean value. Several values hold positional Formatter specifiers such as %1$s and
 * %2$s, which let the Korean word order place arguments differently from the order the caller
 * passes them. Some longer messages contain a backslash followed by n as two plain characters,
 * because the source writes \\n; they are not a line break inside the string itself.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ko;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;

import java.util.ListResourceBundle;

/**
 * Attaches the IBM notice text to the class as the annotation's single string value, joined from
 * the concatenated literals at compile time; it has no effect on which strings the bundle returns
 * or how keys are looked up.
 */
@Copyright_ko("Licensed Materials - Property of IBM\n5733-XJ1\n" +
				  "(C) Copyright IBM Corp. 2012, 2014.\n" +
				  "All Rights Reserved.\n" +
				  "US Government Users Restricted Rights - Use, duplication or disclosure" +
				  " restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class CwbmResource_cwbscsr_ko extends ListResourceBundle {
    /**
    The contents of this resource bundle. The key used to identify each string
    is defined in CwbMriKeys_cwbscsr.
    **/
    private final Object[][] m_contents = {

        {CwbMriKeys_cwbscsr.IDS_Tumplex,        "수평 양면"},
        {CwbMriKeys_cwbscsr.IDS_NA,             "사용할 수 없음"},
        {CwbMriKeys_cwbscsr.IDS_Draft,          "시험 인쇄"},
        {CwbMriKeys_cwbscsr.IDS_NLQ,            "고급 인쇄"},
        {CwbMriKeys_cwbscsr.IDS_CurProp,        "현재 등록정보"},
        {CwbMriKeys_cwbscsr.IDS_DocProp,        "문서 등록정보"},
        {CwbMriKeys_cwbscsr.IDS_Portrait,       "세로 방향"},
        {CwbMriKeys_cwbscsr.IDS_Landscape,      "가로 방향"},
        {CwbMriKeys_cwbscsr.IDS_Portrait180,    "세로 방향 180"},
        {CwbMriKeys_cwbscsr.IDS_Landscape270,   "가로 방향 270"},
        {CwbMriKeys_cwbscsr.IDS_DRVSTRSTART,    "스트링 표의 시작"},
        {CwbMriKeys_cwbscsr.IDS_Dr1,            "드로어 1"},
        {CwbMriKeys_cwbscsr.IDS_Dr2,            "드로어 2"},
        {CwbMriKeys_cwbscsr.IDS_Dr3,            "드로어 3"},
        {CwbMriKeys_cwbscsr.IDS_Dr4,            "드로어 4"},
        {CwbMriKeys_cwbscsr.IDS_Dr5,            "드로어 5"},
        {CwbMriKeys_cwbscsr.IDS_Dr6,            "드로어 6"},
        {CwbMriKeys_cwbscsr.IDS_Dr7,            "드로어 7"},
        {CwbMriKeys_cwbscsr.IDS_Dr8,            "드로어 8"},
        {CwbMriKeys_cwbscsr.IDS_Dr9,            "드로어 9"},
        {CwbMriKeys_cwbscsr.IDS_Dr10,           "드로어 10"},
        {CwbMriKeys_cwbscsr.IDS_ManFeed,        "수동 공급"},
        {CwbMriKeys_cwbscsr.IDS_EnvFeed,        "봉투 공급"},
        {CwbMriKeys_cwbscsr.IDS_ContFeed,       "연속 용지"},
        {CwbMriKeys_cwbscsr.IDS_NoTxtFound,     "이 문서에는 텍스트가 없습니다. 자세한 정보는 SCS 드라이버 도움말을 참조하십시오."},
        {CwbMriKeys_cwbscsr.IDP_NameRequired,       "새로운 용지에 대한 이름을 지정하십시오."},
        {CwbMriKeys_cwbscsr.IDP_UnexpectedErr,      "회선 %2$s의 모듈 %1$s에 있는 SCS 프린터 드라이버에서 예기치 않은 오류가 발생했습니다. 이 오류를 IBM 서비스 센터에 보고하십시오."},
        {CwbMriKeys_cwbscsr.IDS_A2EProblem,         "PC 텍스트를 EBCDIC 텍스트로 변환하는 데 올바른 표를 사용할 수 없습니다. 이러한 문제점은 Windows(R) 95/NT용 IBM(R) System i(R) Access가 영어가 아닌 언어를 사용하는 해당 PC에 설치되지 않은 경우에 발생할 수 있습니다. IBM System i Access를 설치하거나 IBM 서비스로부터 적절한 변환표를 얻어서 문제점을 해결할 수 있습니다.\\n\\n이 문서에는, 디폴트 변환표가 사용되지만 결과는 예상과 다를 수 있습니다."},
        {CwbMriKeys_cwbscsr.IDP_DQPInfoErr,      "오퍼레이팅 시스템으로부터 제공된 프린터 정보가 틀립니다."},
        {CwbMriKeys_cwbscsr.IDP_NoHostCP,       "드라이버가 목적지 시스템에서 사용 중인 코드 페이지를 판별할 수 없습니다. 디폴트 코드 페이지를 선택했습니다. PC가 현재 시스템에 연결되어 있지 않은 경우 해당 문제점이 발생할 수 있습니다.\\n\\n문제점을 정정하려면 시스템에 대한 연결을 완료하고 이 인쇄 작업을 다시 시작하십시오."},
        {CwbMriKeys_cwbscsr.IDS_DRVSTREND,      "드라이버 스트링 표의 끝"},
        {CwbMriKeys_cwbscsr.IDS_NumDrawers,     "드로어 수"},
        {CwbMriKeys_cwbscsr.IDS_DefA2EPath,     "*.tbl"},
        {CwbMriKeys_cwbscsr.IDS_ABOUT_SCS_DRVR,       "IBM SCS 프린터 드라이버 정보"},
        {CwbMriKeys_cwbscsr.IDS_ABOUT_DLG_TITLE,      "IBM SCS 프린터 드라이버"},
        {CwbMriKeys_cwbscsr.IDS_RIGHTS_RESERVED,      "ALL RIGHTS RESERVED."},
        {CwbMriKeys_cwbscsr.IDS_TITLE,                "Windows NT용 IBM SCS 프린터 드라이버"},
        {CwbMriKeys_cwbscsr.IDS_VERSION,              "버전"},
        {CwbMriKeys_cwbscsr.IDS_COPYRIGHT,            "(C) COPYRIGHT IBM CORP."},
        {CwbMriKeys_cwbscsr.IDS_LICENSE,              "LICENSED MATERIAL - PROGRAM PROPERTY OF IBM."},
        {CwbMriKeys_cwbscsr.IDS_TRADEMARK,            "IBM은 International Business Machines Corporation의"},
        {CwbMriKeys_cwbscsr.IDS_COMPANY,              "등록상표입니다."},
        {CwbMriKeys_cwbscsr.IDS_Properties,           "등록정보"},
        {CwbMriKeys_cwbscsr.IDS_PrintProperties,      "장치 설정"},
        {CwbMriKeys_cwbscsr.IDS_DefDocProperties,     "문서 설정"},
        {CwbMriKeys_cwbscsr.IDS_PaperSrc,             "용지 소스"},
        {CwbMriKeys_cwbscsr.IDS_DefPaperSrc,          "디폴트 용지함"},
        {CwbMriKeys_cwbscsr.IDS_Copies,               "인쇄 매수"},
        {CwbMriKeys_cwbscsr.IDS_Orientation,          "용지 방향"},
        {CwbMriKeys_cwbscsr.IDS_DuplexMode,           "양면 인쇄 모드"},
        {CwbMriKeys_cwbscsr.IDS_PrtQuality,           "인쇄 품질"},
        {CwbMriKeys_cwbscsr.IDS_A2EPath,              "EBCDIC 코드 페이지"},
        {CwbMriKeys_cwbscsr.IDS_DefFont,              "디폴트 폰트"},
        {CwbMriKeys_cwbscsr.IDS_Simplex,              "양면 인쇄 안함"},
        {CwbMriKeys_cwbscsr.IDS_Duplex,               "수직 양면"},
        {CwbMriKeys_cwbscsr.IDS_UserTable,            "사용자 정의"},
        {CwbMriKeys_cwbscsr.IDS_English500,           "영어 - 500"},
        {CwbMriKeys_cwbscsr.IDS_English37,            "영어 - 37"},
        {CwbMriKeys_cwbscsr.IDS_Value,                "값"},
        {CwbMriKeys_cwbscsr.IDP_DltStdFormMsg,     "사용자가 작성한 새로운 용지만 삭제할 수 있습니다."},
        {CwbMriKeys_cwbscsr.IDP_DltStdForm,        "표준 용지 삭제"},
        {CwbMriKeys_cwbscsr.IDP_NewFormNameMsg,    "새로운 용지명을 지정하십시오."},
        {CwbMriKeys_cwbscsr.IDP_NewFormName,       "용지명이 필요합니다."},
        {CwbMriKeys_cwbscsr.IDP_BadXTblMsg,        "지정한 파일에 올바른 변환표가 들어있지 않습니다."},
        {CwbMriKeys_cwbscsr.IDP_BadXTbl,           "틀린 변환표"},
        {CwbMriKeys_cwbscsr.IDP_BadXTblPathMsg,    "지정한 파일 또는 경로가 없습니다."},
        {CwbMriKeys_cwbscsr.IDP_BadXTblPath,       "틀린 변환표 경로"},
        {CwbMriKeys_cwbscsr.IDP_DuplicateNames,    "같은 이름을 가진 용지가 이미 정의되어 있습니다. 다른 이름을 지정하십시오."},
        {CwbMriKeys_cwbscsr.IDS_DP,               "데이터 처리"},
        {CwbMriKeys_cwbscsr.IDS_DPText,           "데이터 및 텍스트 처리"},
        {CwbMriKeys_cwbscsr.IDS_WP,               "단어 처리"},
        {CwbMriKeys_cwbscsr.IDS_TblFilter,             "EBCDIC 변환표"},
        {CwbMriKeys_cwbscsr.IDS_Open,                  "열기"},
        {CwbMriKeys_cwbscsr.IDS_PropFor,               "등록정보"},
        {CwbMriKeys_cwbscsr.IDP_DQPMemErr,             "드라이버가 이 인쇄 작업에 필요한 메모리를 할당할 수 없습니다."},
        {CwbMriKeys_cwbscsr.IDP_DQPDevmErr,            "이 장치에 대한 인쇄 매개변수가 틀립니다."},
        {CwbMriKeys_cwbscsr.IDP_DQPFormErr,            "이 프린터에서는 지정한 용지를 인쇄할 수 없습니다."},
        {CwbMriKeys_cwbscsr.IDP_DQPDuplexErr,          "양면 인쇄 모드 매개변수가 틀립니다."},
        {CwbMriKeys_cwbscsr.IDP_DQPOrientErr,          "용지 방향 매개변수가 틀립니다."},
        {CwbMriKeys_cwbscsr.IDP_DQPDevNameErr,         "오퍼레이팅 시스템으로부터 제공된 프린터명이 틀립니다."},
        {CwbMriKeys_cwbscsr.IDP_DQPDefSrcErr,          "지정한 용지함이 이 프린터에서는 지원되지 않습니다."},
        {CwbMriKeys_cwbscsr.IDP_DQPCopyErr,            "지정한 인쇄 매수가 이 장치에서 올바르지 않습니다."},
        {CwbMriKeys_cwbscsr.IDP_DQPCollateErr,         "대조 매개변수는 예 또는 아니오 중 하나여야 합니다."},
        {CwbMriKeys_cwbscsr.IDP_DimenError,            "입력한 차원이 올바르지 않습니다. 값은 %1$s - %2$s 사이여야 합니다."},
        {CwbMriKeys_cwbscsr.IDP_Incorrect,             "부정확한"},
        {CwbMriKeys_cwbscsr.IDS_Collate,               "사본 대조"},
        {CwbMriKeys_cwbscsr.IDS_Yes,                   "예"},
        {CwbMriKeys_cwbscsr.IDS_No,                    "아니오"},
        {CwbMriKeys_cwbscsr.IDS_On,                    "작동(On)"},
        {CwbMriKeys_cwbscsr.IDS_Off,                   "작동 안함(Off)"},
        {CwbMriKeys_cwbscsr.IDS_STConvPath,            "변환표 경로"},
        {CwbMriKeys_cwbscsr.IDS_OK,                    "확인"},
        {CwbMriKeys_cwbscsr.IDS_ContCheck,             "연속"},
        {CwbMriKeys_cwbscsr.IDS_CutCheck,              "낱장 용지"},
        {CwbMriKeys_cwbscsr.IDS_ManCheck,              "수동 공급"},
        {CwbMriKeys_cwbscsr.IDS_EnvCheck,              "봉투"},
        {CwbMriKeys_cwbscsr.IDS_NumDrawer,             "드로어 수"},
        {CwbMriKeys_cwbscsr.IDS_MngForms,              "용지 관리"},
        {CwbMriKeys_cwbscsr.IDS_Undo,                  "변경 실행취소"},
        {CwbMriKeys_cwbscsr.IDS_About,                 "IBM SCS 드라이버 정보"},
        {CwbMriKeys_cwbscsr.IDS_AddForm,               "양식 추가"},
        {CwbMriKeys_cwbscsr.IDS_DelForm,               "양식 삭제"},
        {CwbMriKeys_cwbscsr.IDS_TopClip,               "상단 클립 한계"},
        {CwbMriKeys_cwbscsr.IDS_LeftClip,              "왼쪽 클립 한계"},
        {CwbMriKeys_cwbscsr.IDS_RightClip,             "오른쪽 클립 한계"},
        {CwbMriKeys_cwbscsr.IDS_BottomClip,            "하단 클립 한계"},
        {CwbMriKeys_cwbscsr.IDS_Height,                "길이"},
        {CwbMriKeys_cwbscsr.IDS_Width,                 "너비"},
        {CwbMriKeys_cwbscsr.IDS_Units,                 "단위"},
        {CwbMriKeys_cwbscsr.IDS_Dimen,                 "크기"},
        {CwbMriKeys_cwbscsr.IDS_Millim,                "밀리미터"},
        {CwbMriKeys_cwbscsr.IDS_Inches,                "인치"},
        {CwbMriKeys_cwbscsr.IDS_Cancel,                "취소"},
        {CwbMriKeys_cwbscsr.IDS_FormName,              "새 용지명"},
        {CwbMriKeys_cwbscsr.IDS_FormList,              "용지 리스트"},
        {CwbMriKeys_cwbscsr.IDS_Help,                  "도움말"},
        {CwbMriKeys_cwbscsr.IDS_NumCopies,             "인쇄 매수"},
        {CwbMriKeys_cwbscsr.IDS_FontInfo,              "폰트 정보"},
        {CwbMriKeys_cwbscsr.IDS_PaperSize,             "용지 크기"},
        {CwbMriKeys_cwbscsr.IDS_PaperSource,           "용지함"},
        {CwbMriKeys_cwbscsr.IDS_WhatsThis,             "관련 도움말"},
        {CwbMriKeys_cwbscsr.IDS_ChangeStr,             "'%1$s' 설정 변경"},
        {CwbMriKeys_cwbscsr.IDS_NetPTitle,             "%2$s의 %1$s 등록정보"},
        {CwbMriKeys_cwbscsr.IDS_NetDTitle,             "%2$s의 %1$s 디폴트 문서 등록정보"},
        {CwbMriKeys_cwbscsr.IDS_NoAssignment,          "할당 안됨"},
        {CwbMriKeys_cwbscsr.IDS_InstallableOptions,    "설치가능한 옵션"},
        {CwbMriKeys_cwbscsr.IDS_InternalCodePage,      "내부 코드 페이지"},
        {CwbMriKeys_cwbscsr.IDS_Installed,             "설치됨"},
        {CwbMriKeys_cwbscsr.IDS_NotInstalled,          "설치되지 않음"},
        {CwbMriKeys_cwbscsr.IDS_AutoSelected,
               "자동으로 선택"},
        {CwbMriKeys_cwbscsr.IDP_PaperSourceInstalled,   "최소한 하나 이상의 용지함을 설치해야 합니다."},
        {CwbMriKeys_cwbscsr.IDS_DrawFormTray,           "이 용지함에서 선택한 용지를 꺼내십시오."},
        {CwbMriKeys_cwbscsr.IDS_Font,                   "폰트"},
        {CwbMriKeys_cwbscsr.IDS_FormToTray,             "용지함에 용지 공급"},
        {CwbMriKeys_cwbscsr.IDS_Collated,               "한 부씩 인쇄"}
    };

    /**
     * Returns the table that ResourceBundle reads to build its lookup map. Each row is a
     * two-element pair: the key constant first, then the Korean text. ListResourceBundle throws
     * NullPointerException while loading if any key or value is null, so every row must have a
     * non-null constant and a non-null string. If two rows use the same key, the later row
     * replaces the earlier one when the map is built. For example, IDP_UnexpectedErr reads "%2$s의
     * ... %1$s"; formatting it with arguments ("mod", "42") puts 42 in the line slot before mod in
     * the module slot, regardless of argument order.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the field itself rather than a copy, so every call returns the same array
        // instance. The base class reads it once, when the lookup is first needed, and then
        // answers later getString and getObject calls from its own map rather than from this
        // array. Adding a translated string therefore means adding one more key/value row to
        // m_contents with a matching CwbMriKeys_cwbscsr constant; this method needs no change.
        return m_contents;
    }
}
